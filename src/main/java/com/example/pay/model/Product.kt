/*
 * Immutable product record with current and original price, sales count and texts; Serializable
 * allows Java object serialization.
 */
package com.example.pay.model

import java.io.Serializable

data class Product(
    val id: String,
    val name: String,
    val subtitle: String,
    val price: Double,
    val originalPrice: Double,
    val salesCount: Int,
    val tag: String,
    val category: String,
    val imageRes: Int,
    val attr: String,
    val desc: String
) : Serializable
