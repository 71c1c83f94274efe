/*
 * Reports each exchange or entry outcome as a boolean, or a server error message.
 */
package com.telvenix.tedxstaff2017.callbacks;

public interface BenefitExchangeCallback {
    void onTransportationExchangeSuccess(boolean didProperly);

    void onMealExchangeSuccess(boolean didProperly);

    void onEnteringEventSuccess(boolean didProperly);

    void onServerError(String errorMessage);
}
