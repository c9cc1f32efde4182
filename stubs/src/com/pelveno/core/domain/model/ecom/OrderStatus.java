// Stand-in for com.pelveno.core.domain.model.ecom.OrderStatus (the Pelveno SDK, not served by Maven
// Central). Only the type is named, by src/main/java/com/pelveno/core/domain/model/ecom/Order.kt.
package com.pelveno.core.domain.model.ecom;

public enum OrderStatus {
}
