/*
 * Declares nothing and does not extend ContentQuery, so it keeps no parameters.
 */
package com.zendelix.sdk.api.community;

public class LodgingsContentQuery {
}
