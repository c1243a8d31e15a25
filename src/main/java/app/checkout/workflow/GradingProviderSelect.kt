/*
 * BaseEvent carrying one GradingProvider; the kind 7 state in StateConfigurator handles it.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

class GradingProviderSelect(val selectedProvider: GradingProvider) : BaseEvent()
