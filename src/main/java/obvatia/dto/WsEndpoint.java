package obvatia.dto;

/**
 * Web service end point that a mobile device talks to; NONE until one is chosen.
 */
public enum WsEndpoint {
    NONE
}
