/*
 * Carries the name and creation time of the bundle that a node manifest belongs to, as the
 * snake_case bundle_info object inside the manifest. Unlike the list item, it does not ignore
 * unknown properties, so a default ObjectMapper rejects them.
 */
package org.jalrenor.support.rest.model.manifest;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.jalrenor.support.rest.model.Formats;

/**
 * The bundle that a node's manifest belongs to.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NodeManifestBundleInfo {

    private String name;
    /**
     * Formatted like the list item's date: the instant 08:00 UTC is written as
     * "2021-08-01T08:00:00Z".
     */
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = Formats.DATE_TIME_WITH_ZONE)
    private Date createdAt;

}
