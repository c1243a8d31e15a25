/*
 * Sends one request to an offer endpoint chosen by the fixed type code and returns whatever that
 * service call returns. On every call the field e of apiService is cast to OfferRepository, and
 * the request object must match the type code. Type 0 expects a Number holding a transaction id, 1
 * an item request, 2 a conversation request, and any other code a history request. A mismatched
 * request fails with ClassCastException, and the call handle is passed on unchanged in every
 * branch.
 */
package app.offer.action;

import app.network2.SafeRequest;

import com.braintreepayments.api.o_2;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferConversationRequest;
import com.galvatia.checkoutmycollectibles.ixmerix.model.IxmeRixRequest;
import com.galvatia.checkoutmycollectibles.ixmerix.model.OfferItemRequest;

import core.ApiCall;

import java.util.Map;

import offers.OfferRepository;

public final class OfferApiCall extends ApiCall {

    public final int type;
    public final o_2 apiService;

    public OfferApiCall(o_2 apiService, int type) {
        this.type = type;
        this.apiService = apiService;
    }

    @Override
    public Object execute(Object request, SafeRequest call) {
        int i = this.type;
        OfferRepository api = (OfferRepository) apiService.e;

        switch (i) {
            case 0:
                // Any Number is accepted, so a Long id is narrowed to int here.
                int transactionId = ((Number) request).intValue();
                return api.service.getOffer(transactionId, call);
            case 1:
                OfferItemRequest itemReq = (OfferItemRequest) request;

                int id = itemReq.getTransactionId();
                Map<String, String> queryItem = itemReq.toQueryMap();

                return api.service.getOfferItems(id, queryItem, call);

            case 2:
                OfferConversationRequest convReq = (OfferConversationRequest) request;
                Map<String, String> queryConv = convReq.toQueryMap();

                return api.service.getConversation(queryConv, call);
            default:
                IxmeRixRequest histReq = (IxmeRixRequest) request;
                Map<String, String> queryHist = histReq.toQueryMap();

                return api.service.getHistory(queryHist, call);
        }
    }

}
