/*
 * Mutable result of generating a support bundle, with Lombok accessors, builder and constructors.
 * Jackson also exposes a derived node id taken from the manifest.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.jalrenor.support.rest.model.manifest.NodeManifest;

@Getter
@Setter
@ToString
@Builder
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class SupportBundleGenerationResult {
  private Integer statusCode;
  private BundleCreationStatus result;
  private NodeManifest nodeManifest;
  private Map<String,Map<String,String>> microServices;

  @JsonProperty(access = JsonProperty.Access.READ_ONLY)
  public String getNodeId() {
    // Returns an empty string rather than dereferencing a null manifest; READ_ONLY means the id is
    // written to JSON but never set from input.
    return nodeManifest == null ? "" : nodeManifest.getNodeId();
  }
}
