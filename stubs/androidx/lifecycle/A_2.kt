// Stand-in for the short library name androidx.lifecycle.A_2: androidx.lifecycle.MutableLiveData;
// d() is getValue(), i(value) is setValue(value), h(value) is postValue(value), addListener(observer) is
// observeForever(observer), removeListener(observer) is removeObserver(observer).
package androidx.lifecycle

open class A_2<T>(value: T) : MutableLiveData<T>(value) {
    fun d(): T? = value

    fun i(newValue: T) {
        value = newValue
    }

    fun h(newValue: T) {
        postValue(newValue)
    }

    fun addListener(observer: Observer<in T>) {
        observeForever(observer)
    }

    fun removeListener(observer: Observer<in T>) {
        removeObserver(observer)
    }
}
