/*
 * Jackson-mapped list of support bundle entries using snake_case property names. Unknown JSON
 * properties are skipped instead of failing deserialization.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Builder
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportBundleList {
    /**
     * Set independently of bundles; nothing here keeps it equal to the list size.
     */
    private Integer count;
    private List<SupportBundleListItem> bundles;
}
