package obvatia.exceptions;

import obvatia.bl.delivery.ExchangeCart;

import java.sql.Date;

/**
 * The answer of the application server to the validation of an exchange cart for the clean return: the cart, its
 * pickup date and the kind of message the user must see (VALID when there is none).
 */
public class ExchangeCartValidationException extends ServerArchipelException {

    private static final long serialVersionUID = 1L;

    /** The container is no exchange cart. */
    public static final int NOT_AN_EXCHANGE_CART = 1;
    /** The cart is a substitute cart; the user confirms it. */
    public static final int SUBSTITUTE_CART = 2;
    /** The cart may be returned. */
    public static final int VALID = 6;

    private final ExchangeCart exchangeCart;
    private final Date pickupDate;
    private final int messageType;

    public ExchangeCartValidationException(ExchangeCart exchangeCart, Date pickupDate, int messageType) {
        super("Exchange cart validation: " + messageType);
        this.exchangeCart = exchangeCart;
        this.pickupDate = pickupDate;
        this.messageType = messageType;
    }

    public ExchangeCart getExchangeCart() {
        return exchangeCart;
    }

    public Date getPickupDate() {
        return pickupDate;
    }

    public int getMessageType() {
        return messageType;
    }
}
