/*
 * Checks how SupportBundleParameters reads, writes and validates JSON, using a plain ObjectMapper
 * and the default Bean Validation validator. A full request is the reference: it must read back
 * equal to itself plus one extra property and pass validation. Other cases check that missing
 * fields keep their defaults, that unknown fields are skipped at both levels, that impossible
 * dates fail, and that negative thread-dump values are reported.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SupportBundleParametersTest {
    /**
     * Sets every property of the request, with snake_case names and date-only strings for the logs
     * range.
     */
    private static final String JAVADOC_REQUEST = "{\"configuration\":true,"
            + "\"collect_slow_queries_from_database\":true,\"scrub_ips\":true,\"scrub_user_names\":true,"
            + "\"logs\":{\"include\":true,\"scrub_ips\":true,\"scrub_user_names\":true,"
            + "\"start_date\":\"2021-08-01\",\"end_date\":\"2021-08-30\"},"
            + "\"thread_dump\":{\"count\":5,\"interval\":10}}";

    private final ObjectMapper mapper = new ObjectMapper();
    private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

    @Test
    void readsAndWritesTheJavadocRequest() throws Exception {
        SupportBundleParameters parameters = mapper.readValue(JAVADOC_REQUEST, SupportBundleParameters.class);
        // Both scrub_ips properties map to isScrubIPs, at the top level and inside logs.
        assertTrue(parameters.isScrubIPs() && parameters.getLogs().isScrubIPs());

        ObjectNode expected = (ObjectNode) mapper.readTree(JAVADOC_REQUEST);
        // The written JSON also holds system=true, although the request never set it, so the
        // expected JSON is the input plus that one property.
        expected.put("system", true);
        assertEquals(expected, mapper.readTree(mapper.writeValueAsString(parameters)));
    }

    @Test
    void missingFieldsKeepDefaultsUnknownAreIgnoredBadDatesFail() throws Exception {
        // Unknown properties at the top level and inside logs are skipped, and with nothing else
        // given the object equals a new instance.
        assertEquals(new SupportBundleParameters(),
                mapper.readValue("{\"unknown\":1,\"logs\":{\"other\":2}}", SupportBundleParameters.class));
        // Month 13 makes reading throw instead of rolling the date over into the next year.
        assertThrows(JsonProcessingException.class, () -> mapper.readValue(
                "{\"logs\":{\"start_date\":\"2021-13-01\"}}", SupportBundleParameters.class));
    }

    @Test
    void validationReportsNegativeThreadDumpValues() throws Exception {
        assertEquals(Set.of(), paths(mapper.readValue(JAVADOC_REQUEST, SupportBundleParameters.class)));
        SupportBundleParameters negative = mapper.readValue(
                "{\"thread_dump\":{\"count\":-1,\"interval\":-1}}", SupportBundleParameters.class);
        // Each negative value yields one violation whose path uses the Java names
        // (threadDump.count), not the JSON names.
        assertEquals(Set.of("threadDump.count", "threadDump.interval"), paths(negative));
    }

    /**
     * Reduces violations to their property paths, so tests compare sets regardless of order and
     * messages.
     */
    private Set<String> paths(SupportBundleParameters parameters) {
        return validator.validate(parameters).stream()
                .map(violation -> violation.getPropertyPath().toString())
                .collect(Collectors.toSet());
    }
}
