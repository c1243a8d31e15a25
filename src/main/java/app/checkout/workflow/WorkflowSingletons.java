package app.checkout.workflow;

/** Each workflow singleton's INSTANCE, for the Kotlin values of the same names. */
final class WorkflowSingletons {
    static BuyNowAlt buyNowAlt() { return BuyNowAlt.INSTANCE; }
    static BuyNowDefault buyNowDefault() { return BuyNowDefault.INSTANCE; }
    static BuyNowEnabled buyNowEnabled() { return BuyNowEnabled.INSTANCE; }
    static BuyNowPrimary buyNowPrimary() { return BuyNowPrimary.INSTANCE; }
    static MakeOfferAlt makeOfferAlt() { return MakeOfferAlt.INSTANCE; }
    static MakeOfferDefault makeOfferDefault() { return MakeOfferDefault.INSTANCE; }
    static MakeOfferEnabled makeOfferEnabled() { return MakeOfferEnabled.INSTANCE; }
    static MakeOfferPrimary makeOfferPrimary() { return MakeOfferPrimary.INSTANCE; }
    static NullAction nullAction() { return NullAction.INSTANCE; }
    static NullActionPlain nullActionPlain() { return NullActionPlain.INSTANCE; }
    static PendingActionFinal pendingActionFinal() { return PendingActionFinal.INSTANCE; }
    static PendingActionFinalAlt pendingActionFinalAlt() { return PendingActionFinalAlt.INSTANCE; }
    static PendingActionFinalB pendingActionFinalB() { return PendingActionFinalB.INSTANCE; }
    static SendToAuctionAlt sendToAuctionAlt() { return SendToAuctionAlt.INSTANCE; }
    static SendToAuctionDefault sendToAuctionDefault() { return SendToAuctionDefault.INSTANCE; }
    static SendToAuctionEnabled sendToAuctionEnabled() { return SendToAuctionEnabled.INSTANCE; }
    static SendToAuctionOther sendToAuctionOther() { return SendToAuctionOther.INSTANCE; }
    static SendToAuctionPrimary sendToAuctionPrimary() { return SendToAuctionPrimary.INSTANCE; }
    static SendToGradingAlt sendToGradingAlt() { return SendToGradingAlt.INSTANCE; }
    static SendToGradingDefault sendToGradingDefault() { return SendToGradingDefault.INSTANCE; }
    static SendToGradingEnabled sendToGradingEnabled() { return SendToGradingEnabled.INSTANCE; }
    static SendToGradingOther sendToGradingOther() { return SendToGradingOther.INSTANCE; }
    static SendToGradingPrimary sendToGradingPrimary() { return SendToGradingPrimary.INSTANCE; }
}
