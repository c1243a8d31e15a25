/*
 * Shows the grading-submission steps for the selected item, choosing what to render from the
 * workflow's request progress and current state. GradingScreen holds the chosen provider index,
 * the chosen service index and the declared-value text, and passes them down. In the primary state
 * it passes them to GradingOptionsContent, which reports a provider and declared value through
 * onContinueClick. In the expedited state it passes them to ProviderCreditCard, which lists that
 * provider's services and reports a submission. The other, failure, error and retry states show a
 * checkbox or error dialog that triggers ProductGradingEvent.Dismiss, and -1 means "nothing
 * chosen" for both indices.
 */
@file:JvmName("GradingScreenKt")

package app.productdetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvatia.checkoutmycollectibles.core.enums.RequestProgress
import com.galvatia.checkoutmycollectibles.inventory.model.GradingProvider
import com.galvatia.checkoutmycollectibles.inventory.model.GradingService
import com.galvatia.checkoutmycollectibles.productdetail.model.AvailableCredit
import app.checkout.workflow.SendToGradingExpedited
import app.checkout.workflow.SendToGradingFailureState
import app.checkout.workflow.SendToGradingOther
import app.checkout.workflow.SendToGradingPrimary
import app.checkout.workflow.SendToGradingErrorState
import app.checkout.workflow.GradingRetryState
import app.auction.WorkflowState
import app.checkout.ui.LabeledCheckbox
import app.activity.ButtonScope
import formatting.decimalFormat
import formatting.formatCurrency

/**
 * Dispatches on state.currentState inside the non-loading branch, so the selection chosen in the
 * primary state is read again when the workflow moves to the expedited or other state. Nothing is
 * drawn for an unmatched state.
 */
@Composable
fun GradingScreen(
    triggerEvent: (event: ProductGradingEvent) -> Unit,
    state: WorkflowState,
    onProviderInfoClick: ((provider: GradingProvider) -> Unit)?,
    onSubmissionClick: (service: GradingService, declaredValue: String) -> Unit,
    onContinueClick: (provider: GradingProvider, declaredValue: String) -> Unit
) {
    // The provider index is saveable, so the choice survives recreation and is still there after
    // the workflow leaves the primary state.
    val selectedOptionIndex = rememberSaveable { mutableIntStateOf(-1) }
    // The service index is relative to the chosen provider's services list, so it is reset to -1
    // below whenever a provider is picked.
    val selectedServiceIndex = rememberSaveable { mutableIntStateOf(-1) }
    val product = state.selectedItem
    // With no selected item the screen composes nothing, whatever the workflow state.
    if (product != null) {
        // Uses plain remember with no key, so the field starts as the price formatted by
        // formatCurrency with "USD" and decimalFormat(2, 2). Later price changes do not overwrite
        // text already shown.
        val declaredValueState = remember {
            mutableStateOf("" + formatCurrency("USD", decimalFormat(2, 2), product.price))
        }
        // While loading, only the progress indicator is shown. Every other progress value goes on
        // to the state dispatch.
        when (state.requestProgress) {
            RequestProgress.LOADING -> {
                ProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(app.shared.R.dimen.fragment_margin)),
                    color = MaterialTheme.colors.g()
                )
            }
            else -> {
                // The primary and other states are compared against single instances. The
                // expedited, failure, error and retry states are matched by type because they
                // carry data.
                if (state.currentState == SendToGradingPrimary.INSTANCE) {
                    // A single provider is selected automatically, so Continue is active as soon
                    // as a declared value exists. With zero or several providers the user's choice
                    // stands.
                    if (state.gradingOptions?.providers?.count() == 1) selectedOptionIndex.intValue = 0
                    val optionsTitle = stringResource(app.shared.R.string.select_grading_provider)
                    GradingOptionsContent(
                        title = optionsTitle,
                        options = state.gradingOptions?.providers,
                        selectedIndex = selectedOptionIndex.intValue,
                        onOptionSelected = { i: Int ->
                            selectedServiceIndex.intValue = -1
                            selectedOptionIndex.intValue = i
                        },
                        onDeclaredValueChange = { value: String ->
                            declaredValueState.value = value
                        },
                        onContinueClick = onContinueClick,
                        declaredValue = declaredValueState.value
                    )
                } else if (state.currentState is SendToGradingExpedited) {
                    // The explicit cast gives access to withPaidShipping, which is passed on as
                    // selectDeclaredValue.
                    val workflow = state.currentState as SendToGradingExpedited
                    // If no provider was chosen in the primary state, this state renders nothing.
                    // The ?.let only covers a null provider list.
                    if (selectedOptionIndex.intValue > -1) {
                        state.gradingOptions?.providers?.get(selectedOptionIndex.intValue)?.let {
                            ProviderCreditCard(
                                triggerEvent = triggerEvent,
                                selectedIndex = selectedServiceIndex.intValue,
                                selectDeclaredValue = workflow.withPaidShipping,
                                provider = it,
                                credit = state.availableCredit,
                                onSelect = { i ->
                                    selectedServiceIndex.intValue = i
                                },
                                onSubmissionClick = { service ->
                                    onSubmissionClick(service, declaredValueState.value)
                                },
                                onProviderInfoClick = onProviderInfoClick,
                                creditProgress = state.creditProgress
                            )
                        }
                    }
                } else if (state.currentState == SendToGradingOther.INSTANCE) {
                    // The checkbox appears only when progress is COMPLETE; any other non-loading
                    // progress leaves this state blank.
                    if (state.requestProgress == RequestProgress.COMPLETE) {
                        if (selectedOptionIndex.intValue > -1) {
                            state.gradingOptions?.providers?.get(selectedOptionIndex.intValue)?.let {
                                // The label names the chosen provider when there is one; otherwise
                                // the generic label below is used.
                                val provider = stringResource(
                                    app.shared.R.string.complete_the_final_round_of_billing_with_provider,
                                    it.name
                                )
                                // Checking the box dismisses the flow; the checked value itself is
                                // ignored.
                                LabeledCheckbox(
                                    label = provider,
                                    onCheckChange = { triggerEvent(ProductGradingEvent.Dismiss) }
                                )
                            }
                        } else {
                            val defaultLabel = stringResource(app.shared.R.string.complete_the_final_round_of_billing)
                            LabeledCheckbox(
                                label = defaultLabel,
                                onCheckChange = { triggerEvent(ProductGradingEvent.Dismiss) }
                            )
                        }
                    }
                } else if (state.currentState is SendToGradingFailureState) {
                    // The failure, error and retry states each build the same dialog from their
                    // error's title and message resources, and each dismisses the flow on done.
                    with(state.currentState as SendToGradingFailureState) {
                        ShowErrorDialog(
                            errorTitleResource = error.errorTitleResource,
                            errorMessageResource = error.errorMessageResource,
                            onDone = {
                                triggerEvent(ProductGradingEvent.Dismiss)
                            },
                        )
                    }
                } else if (state.currentState is SendToGradingErrorState) {
                    with(state.currentState as SendToGradingErrorState) {
                        ShowErrorDialog(
                            errorTitleResource = error.errorTitleResource,
                            errorMessageResource = error.errorMessageResource,
                            onDone = {
                                triggerEvent(ProductGradingEvent.Dismiss)
                            },
                        )
                    }
                } else if (state.currentState is GradingRetryState) {
                    with(state.currentState as GradingRetryState) {
                        ShowErrorDialog(
                            errorTitleResource = error.errorTitleResource,
                            errorMessageResource = error.errorMessageResource,
                            onDone = {
                                triggerEvent(ProductGradingEvent.Dismiss)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Holds no state of its own. It draws the given selectedIndex and declaredValue and reports every
 * change through callbacks, so the caller must feed the updated values back in.
 */
@Composable
fun GradingOptionsContent(
    title: String,
    options: List<GradingProvider>?,
    selectedIndex: Int,
    onOptionSelected: (Int) -> Unit,
    onDeclaredValueChange: (String) -> Unit,
    onContinueClick: (GradingProvider, String) -> Unit,
    declaredValue: String
) {
    // Names keep the order of options, so an index reported by OfferListDialog points straight
    // back into options.
    val optionNames = options?.map { it.name }
    Column(
        modifier = Modifier.padding(dimensionResource(app.shared.R.dimen.fragment_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(app.shared.R.dimen.fragment_padding))
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.f(),
            style = MaterialTheme.typography.b.copy(fontWeight = FontWeight.t)
        )
        // With a null provider list no choice list is drawn, and Continue cannot fire because its
        // click check requires options to be non-null.
        if (optionNames != null) {
            OfferListDialog(
                prompt = null,
                options = optionNames,
                selectedIndex = selectedIndex,
                onSelectChange = { index ->
                    onOptionSelected(index)
                }
            )
        }
        Column {
            Text(
                text = stringResource(app.shared.R.string.there_is_no_additional_cost_for_this_service),
                color = MaterialTheme.colors.f(),
                style = MaterialTheme.typography.d.copy(fontWeight = FontWeight.r)
            )
            Text(
                text = stringResource(app.shared.R.string.you_will_be_charged_the_grading_fee_upon_return_of_your_items),
                style = MaterialTheme.typography.l
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(app.shared.R.string.contact_info),
                color = MaterialTheme.colors.f(),
                style = MaterialTheme.typography.e.copy(fontWeight = FontWeight.p)
            )
            Spacer(modifier = Modifier.width(dimensionResource(app.shared.R.dimen.fragment_padding)))
            // The field and the button are highlighted once a provider is chosen and a value is entered
            val borderColor = if (selectedIndex != -1 && declaredValue.length > 0) {
                MaterialTheme.colors.g()
            } else {
                MaterialTheme.colors.mutedContent
            }
            // A fixed 200 by 50 dp box in which the text field and the Continue area each take
            // weight 1f, splitting the width equally.
            Row(
                modifier = Modifier
                    .clip(MaterialTheme.shapes.a)
                    .width(200.dp)
                    .height(50.dp)
                    .border(1.dp, borderColor, MaterialTheme.shapes.a),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The Decimal keyboard only changes the input method. The text is not parsed or
                // checked here and reaches onDeclaredValueChange exactly as typed.
                BasicTextField(
                    value = declaredValue,
                    onValueChange = { value -> onDeclaredValueChange(value) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = dimensionResource(app.shared.R.dimen.fragment_padding))
                        .fillMaxHeight(),
                    textStyle = MaterialTheme.typography.f.copy(
                        color = MaterialTheme.colors.f(),
                        fontWeight = FontWeight.p
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    singleLine = true,
                    decorationBox = { innerTextField -> innerTextField() }
                )
                // The divider is drawn only in the inactive state, separating the field from the
                // muted Continue area. In the active state the area's own background does that.
                if (selectedIndex == -1 || declaredValue.length == 0) {
                    Divider(
                        modifier = Modifier.fillMaxHeight().width(2.dp),
                        color = MaterialTheme.colors.mutedContent
                    )
                }
                // The same two-part condition (provider chosen and non-empty value) drives the
                // border, background and text colors and the click check, so they change together.
                val buttonColor = if (selectedIndex != -1 && declaredValue.length > 0) {
                    MaterialTheme.colors.g()
                } else {
                    MaterialTheme.colors.mutedBackground
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(buttonColor, RectangleShape)
                        .clickable {
                            // The color condition plus a non-null options check. For example,
                            // selectedIndex 1 and declaredValue "25.00" call
                            // onContinueClick(options[1], "25.00"). A click in the inactive state
                            // does nothing.
                            if (selectedIndex != -1 && declaredValue.length > 0 && options != null) {
                                onContinueClick(options[selectedIndex], declaredValue)
                            }
                        },
                    contentAlignment = Alignment.d
                ) {
                    val textColor = if (selectedIndex != -1 && declaredValue.length > 0) {
                        MaterialTheme.colors.e()
                    } else {
                        MaterialTheme.colors.mutedContent
                    }
                    Text(
                        text = stringResource(app.shared.R.string.continue_text),
                        modifier = Modifier.align(Alignment.p),
                        style = MaterialTheme.typography.f.copy(color = textColor)
                    )
                }
            }
        }
    }
}

/**
 * Lists the given provider's services and marks the one at selectedIndex as selected. It passes
 * credit, creditProgress and a shared canPay flag to every item. Selecting and submitting go back
 * to the caller through onSelect and onSubmissionClick.
 */
@Composable
fun ProviderCreditCard(
    triggerEvent: (event: ProductGradingEvent) -> Unit,
    selectedIndex: Int,
    selectDeclaredValue: Boolean,
    provider: GradingProvider,
    credit: AvailableCredit?,
    onSelect: ((Int) -> Unit)?,
    onSubmissionClick: (GradingService) -> Unit,
    onProviderInfoClick: ((GradingProvider) -> Unit)?,
    creditProgress: RequestProgress
) {
    // showPay is recomputed only when a service is selected and credit is known; otherwise it
    // keeps its last value.
    val showPay = remember { mutableStateOf(false) }
    if (selectedIndex != -1 && credit != null) {
        val balance = credit.availableCredit
        // The comparison is strict: a totalFee of 30 against a balance of 50 gives true, and 50
        // against 50 gives false. The flag then goes to every item, not just the selected one.
        showPay.value = provider.services[selectedIndex].totalFee < balance
    }
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(app.shared.R.dimen.fragment_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(app.shared.R.dimen.fragment_padding))
    ) {
        Text(
            text = stringResource(app.shared.R.string.submit_to_the_grading_provider, provider.name),
            color = MaterialTheme.colors.f(),
            style = MaterialTheme.typography.d.copy(fontWeight = FontWeight.r)
        )
        // The header note is shown only when it is non-empty.
        if (provider.headerNote.length > 0) {
            Text(
                text = provider.headerNote,
                style = MaterialTheme.typography.l.copy(color = MaterialTheme.colors.mutedContent)
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = dimensionResource(app.shared.R.dimen.fragment_padding)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(app.shared.R.dimen.grading_service_spacing)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item is selected when its index equals selectedIndex. onSelect may be null, in
            // which case tapping an item changes nothing. onSubmit sends that item's own service.
            itemsIndexed(provider.services) { index, service ->
                GradingServiceItem(
                    service = service,
                    selected = index == selectedIndex,
                    withPaidShipping = selectDeclaredValue,
                    credit = credit,
                    creditProgress = creditProgress,
                    canPay = showPay.value,
                    onSelect = { onSelect?.invoke(index) },
                    onSubmit = { onSubmissionClick(service) },
                    onInfoClick = { onProviderInfoClick?.invoke(provider) },
                    triggerEvent = triggerEvent
                )
            }
        }
    }
}

/**
 * Shows the provider's header note inside ButtonScope under a details title, with onDismiss passed
 * straight through.
 */
@Composable
fun ProviderDetailDialog(
    selectedProvider: GradingProvider,
    modifier: Modifier,
    onDismiss: () -> Unit
) {
    val scrollState = rememberScrollState()
    val configuration = LocalConfiguration.current
    ButtonScope(
        stringResource(app.shared.R.string.grading_provider_details),
        modifier,
        {
            Column(
                modifier = Modifier
                    .heightIn(max = configuration.screenHeightDp.dp)
                    .verticalScroll(scrollState)
            ) {
                Text(text = selectedProvider.headerNote)
            }
        },
        onDismiss
    )
}
