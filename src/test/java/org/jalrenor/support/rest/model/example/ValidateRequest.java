/*
 * Reads one support-bundle request as JSON from standard input, validates it, and prints each
 * violation as its path and message. Only when there are no violations does it print the parsed
 * object and then its JSON form.
 */
package org.jalrenor.support.rest.model.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.util.Set;

import org.jalrenor.support.rest.model.SupportBundleParameters;

/**
 * Example: validates a support-bundle request read from standard input.
 */
public class ValidateRequest {
    public static void main(String[] args) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        // Malformed JSON or an impossible date throws here, before validation runs.
        SupportBundleParameters parameters = mapper.readValue(System.in, SupportBundleParameters.class);
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
        Set<ConstraintViolation<SupportBundleParameters>> violations = validator.validate(parameters);
        for (ConstraintViolation<SupportBundleParameters> violation : violations) {
            System.out.println(violation.getPropertyPath() + ": " + violation.getMessage());
        }
        if (violations.isEmpty()) {
            System.out.println(parameters);
            // Can include properties the input left out, such as system.
            System.out.println(mapper.writeValueAsString(parameters));
        }
    }
}
