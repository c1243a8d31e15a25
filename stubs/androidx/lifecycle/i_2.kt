// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory (its default creation extras).
package androidx.lifecycle

typealias i_2 = HasDefaultViewModelProviderFactory
