// Stand-in for com.adapty.models.AdaptyConfig (Adapty SDK, not served by Maven Central).
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build(): AdaptyConfig = AdaptyConfig(apiKey)
    }
}
