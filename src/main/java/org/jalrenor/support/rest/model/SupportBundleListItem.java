/*
 * Holds the name and creation time of one bundle for reading and writing JSON. Snake_case naming
 * turns createdAt into created_at, and unknown properties, such as a size, are skipped when
 * reading. Lombok supplies accessors, equality, toString, a builder and both constructors.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * One bundle that the server holds, an element of {@link SupportBundleList}.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportBundleListItem {
    private String name;
    /**
     * Per the tests, "2021-08-01T10:00:00+02:00" reads as 08:00 UTC and writes back as
     * "2021-08-01T08:00:00Z", so the original offset is not kept.
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = Formats.DATE_TIME_WITH_ZONE)
    private Date createdAt;
}
