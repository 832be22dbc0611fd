/*
 * Holds the service id sent with each track request, and a terminal name.
 */
package com.belvinia.helios.utils.trace;

public class TraceConstant {

    public static final long SERVICE_ID = 745898;

    public static final String TERMINAL_NAME= "tt";

}
