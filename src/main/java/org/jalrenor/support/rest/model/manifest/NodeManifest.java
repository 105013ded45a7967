/*
 * Holds a node's service identity and bundle details as a Jackson-mapped data object, whose fields
 * appear in JSON in snake_case, so serviceId becomes service_id.
 */
package org.jalrenor.support.rest.model.manifest;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, the builder and both constructors, and Jackson can use the
 * no-argument one before it fills in the fields.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NodeManifest {

    private String serviceType;
    private String microserviceName;
    private String microserviceVersion;
    private String serviceId;
    private String nodeId;
    private NodeManifestBundleInfo bundleInfo;

}
