package app.checkout.workflow.values

import app.checkout.workflow.*

// The workflow's Java singletons under the names the Kotlin handlers use them by, as values (Kotlin objects in the
// source). A value can't share its class's name in one package, so they live here and the handlers import them.
val BuyNowAlt: BuyNowAlt get() = app.checkout.workflow.BuyNowAlt.INSTANCE
val BuyNowDefault: BuyNowDefault get() = app.checkout.workflow.BuyNowDefault.INSTANCE
val BuyNowEnabled: BuyNowEnabled get() = app.checkout.workflow.BuyNowEnabled.INSTANCE
val BuyNowPrimary: BuyNowPrimary get() = app.checkout.workflow.BuyNowPrimary.INSTANCE
val MakeOfferAlt: MakeOfferAlt get() = app.checkout.workflow.MakeOfferAlt.INSTANCE
val MakeOfferDefault: MakeOfferDefault get() = app.checkout.workflow.MakeOfferDefault.INSTANCE
val MakeOfferEnabled: MakeOfferEnabled get() = app.checkout.workflow.MakeOfferEnabled.INSTANCE
val MakeOfferPrimary: MakeOfferPrimary get() = app.checkout.workflow.MakeOfferPrimary.INSTANCE
val NullAction: NullAction get() = app.checkout.workflow.NullAction.INSTANCE
val NullActionPlain: NullActionPlain get() = app.checkout.workflow.NullActionPlain.INSTANCE
val PendingActionFinal: PendingActionFinal get() = app.checkout.workflow.PendingActionFinal.INSTANCE
val PendingActionFinalAlt: PendingActionFinalAlt get() = app.checkout.workflow.PendingActionFinalAlt.INSTANCE
val PendingActionFinalB: PendingActionFinalB get() = app.checkout.workflow.PendingActionFinalB.INSTANCE
val SendToAuctionAlt: SendToAuctionAlt get() = app.checkout.workflow.SendToAuctionAlt.INSTANCE
val SendToAuctionDefault: SendToAuctionDefault get() = app.checkout.workflow.SendToAuctionDefault.INSTANCE
val SendToAuctionEnabled: SendToAuctionEnabled get() = app.checkout.workflow.SendToAuctionEnabled.INSTANCE
val SendToAuctionOther: SendToAuctionOther get() = app.checkout.workflow.SendToAuctionOther.INSTANCE
val SendToAuctionPrimary: SendToAuctionPrimary get() = app.checkout.workflow.SendToAuctionPrimary.INSTANCE
val SendToGradingAlt: SendToGradingAlt get() = app.checkout.workflow.SendToGradingAlt.INSTANCE
val SendToGradingDefault: SendToGradingDefault get() = app.checkout.workflow.SendToGradingDefault.INSTANCE
val SendToGradingEnabled: SendToGradingEnabled get() = app.checkout.workflow.SendToGradingEnabled.INSTANCE
val SendToGradingOther: SendToGradingOther get() = app.checkout.workflow.SendToGradingOther.INSTANCE
val SendToGradingPrimary: SendToGradingPrimary get() = app.checkout.workflow.SendToGradingPrimary.INSTANCE

/** Loading the grading options for a changed declared value (SendToGradingEnabled, which takes their answer). */
val SendToGradingPriceUpdate: SendToGradingEnabled get() = SendToGradingEnabled

/** The last auction list before any was shown: going back from there closes the workflow. */
val NoSelection: NullActionPlain get() = NullActionPlain
