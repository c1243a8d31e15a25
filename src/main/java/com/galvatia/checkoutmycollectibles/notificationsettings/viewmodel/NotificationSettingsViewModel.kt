/*
 * Exposes notification settings state as a read-only flow and starts loading as soon as the model
 * is built.
 */
package com.galvatia.checkoutmycollectibles.notificationsettings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import notifications.NotificationSettings

import notificationstate.NotificationSettingsState
import notificationstate.loadNotificationSettings

import repositories.NotificationRepository

class NotificationSettingsViewModel(
    val repository: NotificationRepository,
    val settings: NotificationSettings
) : ViewModel() {

    val mutableState = MutableStateFlow(NotificationSettingsState())
    val state: StateFlow<NotificationSettingsState> = mutableState.asStateFlow()

    init {
        // Runs once per model instance in viewModelScope, so it is cancelled when the model is
        // cleared.
        viewModelScope.launch {
            loadNotificationSettings()
        }
    }
}
