// Stand-in for com.pelveno.core.domain.model.ecom.OrderItem (the Pelveno SDK, not served by Maven
// Central). Only the type is named, by src/main/java/com/pelveno/core/domain/model/ecom/Order.kt.
package com.pelveno.core.domain.model.ecom;

public class OrderItem {
}
