package obvatia.rest.printing.dtos;

import java.io.Serializable;

/**
 * Base of the requests to the local print server.
 */
public class LPSBasicDTO implements Serializable {
	private static final long serialVersionUID = 1L;
}
