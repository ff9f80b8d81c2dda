package androidx.lifecycle

typealias k = HasDefaultViewModelProviderFactory
