/*
 * Request options controlling what a support bundle collects, bound from snake_case JSON with
 * unknown keys ignored. Field initializers act as defaults, so any key missing from the request
 * keeps them: configuration and system on, slow-query collection and scrubbing off, logs included
 * from the previous day through today, and one thread dump with zero interval. Logs and ThreadDump
 * group their own options. The @Valid on threadDump makes bean validation check its @Min bounds
 * whenever the parent object is validated.
 */
package org.jalrenor.support.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.fasterxml.jackson.datatype.jsr310.deser.LocalDateDeserializer;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * SupportBundleParameters.
 * {@code
 * {
 *   "configuration": true,
 *   "collect_slow_queries_from_database": true,
 *   "scrub_ips": true,
 *   "scrub_user_names": true,
 *   "logs": {
 *     "include": true,
 *     "scrub_ips": true,
 *     "scrub_user_names": true,
 *     "start_date": "2021-08-01",
 *     "end_date": "2021-08-30"
 *   },
 *   "thread_dump": {
 *     "count": 5,
 *     "interval": 10
 *   }
 * }
 * }
 *
 */
@Getter
@Setter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportBundleParameters {
    private boolean configuration = true;
    private boolean system = true;
    private boolean collectSlowQueriesFromDatabase = false;
    /**
     * These top-level scrub flags are separate fields from the ones inside Logs, and nothing here
     * links the two sets.
     */
    private boolean scrubIPs = false;
    private boolean scrubUserNames = false;
    private Logs logs = new Logs();
    @Valid
    private ThreadDump threadDump = new ThreadDump();

    @ToString
    @EqualsAndHashCode
    @Getter
    @Setter
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Logs {
        private boolean include = true;
        private boolean scrubIPs = false;
        private boolean scrubUserNames = false;
        @JsonSerialize(using = ToStringSerializer.class)
        @JsonDeserialize(using = LocalDateDeserializer.class)
        private LocalDate startDate = LocalDate.now().minusDays(1);
        @JsonSerialize(using = ToStringSerializer.class)
        @JsonDeserialize(using = LocalDateDeserializer.class)
        private LocalDate endDate = LocalDate.now();

        public Logs() {}
    }

    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ThreadDump {
        @Min(0)
        private int count = 1;
        @Min(0)
        private long interval = 0;

        public ThreadDump() {}
    }
}
