/*
 * Backs a Boolean property with one fixed SharedPreferences key, so every property using this
 * delegate shares that key. Reads return the stored value, and writes go through
 * storeBooleanValue, whose edit block applies the change asynchronously.
 */
package app.iap

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BooleanPrefDelegate(private val preferences: SharedPreferences,
                          flag: Boolean) : ReadWriteProperty<Any, Boolean> {
    private val keyUserIap = "XS_USER_IAP_KEY"
    fun storeBooleanValue(thisRef: Any, property: KProperty<*>, value: Boolean){
        preferences.edit { // This line essentially handles recording of the value locally
            putBoolean(keyUserIap, value)
        }
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        // Returns false until a value has been written under the key.
        return preferences.getBoolean(keyUserIap, false)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        return storeBooleanValue(thisRef, property, value)
    }

}
