/*
 * BaseEvent subclass that carries one GradingProvider as selectedProvider.
 */
package app.checkout.workflow

import app.events.BaseEvent
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider

class GradingProviderChangeAction(val selectedProvider: GradingProvider) : BaseEvent()
