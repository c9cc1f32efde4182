/*
 * Holds one e-commerce order as an immutable value whose JSON keys are fixed by Gson's
 * SerializedName annotations. Its nested Builder takes the five required values in its constructor
 * and leaves the optional ones as mutable properties. build() then copies all of them into a new
 * Order.
 */
package com.pelveno.core.domain.model.ecom

import android.util.Pair
import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

/**
 * The five required values come first, and every later one defaults to null so callers can leave
 * it out. Each annotation repeats the property name, so renaming a property keeps its JSON key
 * unchanged.
 */
data class Order(
    @SerializedName(value = "externalOrderId")
    val externalOrderId: String,
    @SerializedName(value = "externalCustomerId")
    val externalCustomerId: String?,
    @SerializedName(value = "totalCost")
    val totalCost: Double,
    @SerializedName(value = "status")
    val status: OrderStatus,
    @SerializedName(value = "date")
    val date: ZonedDateTime,
    @SerializedName(value = "cartId")
    val cartId: String? = null,
    @SerializedName(value = "email")
    val email: String? = null,
    @SerializedName(value = "phone")
    val phone: String? = null,
    @SerializedName(value = "firstName")
    val firstName: String? = null,
    @SerializedName(value = "lastName")
    val lastName: String? = null,
    @SerializedName(value = "shipping")
    val shipping: Double? = null,
    @SerializedName(value = "discount")
    val discount: Double? = null,
    @SerializedName(value = "taxes")
    val taxes: Double? = null,
    @SerializedName(value = "restoreUrl")
    val restoreUrl: String? = null,
    @SerializedName(value = "statusDescription")
    val statusDescription: String? = null,
    @SerializedName(value = "storeId")
    val storeId: String? = null,
    @SerializedName(value = "source")
    val source: String? = null,
    @SerializedName(value = "deliveryMethod")
    val deliveryMethod: String? = null,
    @SerializedName(value = "paymentMethod")
    val paymentMethod: String? = null,
    @SerializedName(value = "deliveryAddress")
    val deliveryAddress: String? = null,
    @SerializedName(value = "items")
    val items: List<OrderItem>? = null,
    @SerializedName(value = "attributes")
    val attributes: List<Pair<String, String>>? = null
) {
    // Being a data class, the Builder's generated equals, hashCode and copy cover only these five
    // constructor values, not the properties assigned later.
    data class Builder(
        val externalOrderId: String,
        val externalCustomerId: String?,
        val totalCost: Double,
        val status: OrderStatus,
        val date: ZonedDateTime
    ) {

        /**
         * Every optional property stays null unless assigned before build() is called.
         */
        var cartId: String? = null

        var email: String? = null

        var phone: String? = null

        var firstName: String? = null

        var lastName: String? = null

        var shipping: Double? = null

        var discount: Double? = null

        var taxes: Double? = null

        var restoreUrl: String? = null

        var statusDescription: String? = null

        var storeId: String? = null

        var source: String? = null

        var deliveryMethod: String? = null

        var paymentMethod: String? = null

        var deliveryAddress: String? = null

        /**
         * build() hands over this same list reference, so later changes to a mutable list show up
         * in the built Order.
         */
        var items: List<OrderItem>? = null

        var attributes: List<Pair<String, String>>? = null

        /**
         * Arguments are positional and must follow Order's parameter order; many neighbouring
         * parameters share the type String?, so swapping two would still compile.
         */
        fun build() = Order(
            externalOrderId,
            externalCustomerId,
            totalCost,
            status,
            date,
            cartId,
            email,
            phone,
            firstName,
            lastName,
            shipping,
            discount,
            taxes,
            restoreUrl,
            statusDescription,
            storeId,
            source,
            deliveryMethod,
            paymentMethod,
            deliveryAddress,
            items,
            attributes
        )
    }
}
