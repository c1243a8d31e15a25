// Stand-in for the short library name androidx.lifecycle.A_2: androidx.lifecycle.MutableLiveData;
// d() is getValue(), i(value) is setValue(value).
package androidx.lifecycle

open class A_2<T>(value: T) : MutableLiveData<T>(value) {
    fun d(): T? = value

    fun i(newValue: T) {
        value = newValue
    }
}
