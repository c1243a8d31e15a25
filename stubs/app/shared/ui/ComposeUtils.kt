// Stands in for src/main/java/app/shared/ui/ComposeUtils.kt, which stays out of the build: the build merged into that
// one class library helpers (kotlin-reflect's annotation visitor, a crash-shield reflection call, lerp) with several
// composables. The workflow's events and states extend it as their base class; that is all they take from it.
package app.shared.ui

abstract class ComposeUtils
