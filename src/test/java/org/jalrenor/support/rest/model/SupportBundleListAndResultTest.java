/*
 * Round-trips the bundle list and a generation result through a plain ObjectMapper, so only the
 * model annotations shape the JSON. The list test reads snake_case input with an offset time and
 * an extra property. The result test builds a result around a nested manifest, writes it, inspects
 * the tree and reads it back.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.time.Instant;
import java.util.Date;
import java.util.Map;

import org.jalrenor.support.rest.model.manifest.NodeManifest;
import org.jalrenor.support.rest.model.manifest.NodeManifestBundleInfo;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SupportBundleListAndResultTest {
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void readsAndWritesTheBundleList() throws Exception {
        // The first item's size has no field and is skipped; the second item uses Z instead of an
        // offset.
        SupportBundleList list = mapper.readValue("{\"count\":2,\"bundles\":["
                + "{\"name\":\"a\",\"created_at\":\"2021-08-01T10:00:00+02:00\",\"size\":5},"
                + "{\"name\":\"b\",\"created_at\":\"2021-08-02T00:00:00Z\"}]}", SupportBundleList.class);
        assertEquals(2, list.getCount());
        assertEquals(2, list.getBundles().size());
        // 10:00 at +02:00 is 08:00 UTC, so the parsed Date equals that instant.
        assertEquals(Date.from(Instant.parse("2021-08-01T08:00:00Z")), list.getBundles().get(0).getCreatedAt());
        // Written back in UTC with Z.
        assertEquals("2021-08-01T08:00:00Z",
                mapper.valueToTree(list).at("/bundles/0/created_at").asText());
    }

    @Test
    void generationResultReadsBackAndGivesItsNodeId() throws Exception {
        NodeManifest manifest = NodeManifest.builder()
                .microserviceVersion("1.2").nodeId("node-7")
                .bundleInfo(new NodeManifestBundleInfo("b1", Date.from(Instant.parse("2021-08-01T08:00:00Z"))))
                .build();
        SupportBundleGenerationResult result = SupportBundleGenerationResult.builder()
                .statusCode(200).result(BundleCreationStatus.SUCCESS).nodeManifest(manifest)
                .microServices(Map.of("bundler", Map.of("status", "done")))
                .build();
        String json = mapper.writeValueAsString(result);
        JsonNode tree = mapper.readTree(json);
        // The result's own property keeps camelCase (nodeManifest), while the manifest inside it
        // uses snake_case names.
        assertEquals("1.2", tree.at("/nodeManifest/microservice_version").asText());
        assertEquals("2021-08-01T08:00:00Z", tree.at("/nodeManifest/bundle_info/created_at").asText());
        // nodeId is set on the manifest only, yet it also appears as a top-level property of the
        // written result.
        assertEquals("node-7", tree.get("nodeId").asText());

        SupportBundleGenerationResult read = mapper.readValue(json, SupportBundleGenerationResult.class);
        // Equality after reading back covers every property, including the nested manifest and the
        // microServices map.
        assertEquals(result, read);
        assertEquals("node-7", read.getNodeId());
        // A result with no manifest gives an empty node id, not null.
        assertEquals("", new SupportBundleGenerationResult().getNodeId());
    }
}
