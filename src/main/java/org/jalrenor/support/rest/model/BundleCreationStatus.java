package org.jalrenor.support.rest.model;

/**
 * How creating a support bundle on a node ended. JSON writes and reads it by its name.
 */
public enum BundleCreationStatus {
    SUCCESS,
    FAILURE
}
