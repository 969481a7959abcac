/*
 * Lists products in rows inflated from item_product and diffs submitted lists by id and by
 * equality. Each holder looks up its seven views once when it is created; binding then fills the
 * image, texts and prices and points both the row and its buy button at onProductClick with the
 * bound product.
 */
package com.example.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.pay.R
import com.example.pay.model.Product

/**
 * Shop grid rows (item_product); a tap on the row or on its buy button hands the product to
 * onProductClick.
 */
class ProductAdapter(
    private val onProductClick: (Product) -> Unit
) : ListAdapter<Product, ProductAdapter.ProductViewHolder>(DIFF) {

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Product>() {
            // Same id means the same row, so a product whose fields change is treated as an update
            // of its row.
            override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
        }
    }

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws IllegalArgumentException when the id is missing, so item_product
         * must keep all seven ids or holder creation fails.
         */
        val ivProduct: ImageView = ViewCompat.requireViewById(view, R.id.ivProduct)
        val tvName: TextView = ViewCompat.requireViewById(view, R.id.tvName)
        val tvSubtitle: TextView = ViewCompat.requireViewById(view, R.id.tvSubtitle)
        val tvPrice: TextView = ViewCompat.requireViewById(view, R.id.tvPrice)
        val tvOriginalPrice: TextView = ViewCompat.requireViewById(view, R.id.tvOriginalPrice)
        val tvTag: TextView = ViewCompat.requireViewById(view, R.id.tvTag)
        val btnBuy: View = ViewCompat.requireViewById(view, R.id.btnBuy)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_product, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        // imageRes is used as a drawable resource id.
        holder.ivProduct.setImageResource(product.imageRes)
        holder.tvName.text = product.name
        holder.tvSubtitle.text = product.subtitle
        // Two decimals through the default locale: a price of 299.0 becomes "¥299.00", and the
        // decimal separator follows the device locale.
        holder.tvPrice.text = "¥${String.format("%.2f", product.price)}"
        holder.tvOriginalPrice.text = "¥${String.format("%.2f", product.originalPrice)}"
        holder.tvTag.text = product.tag
        // Both listeners are set on every bind, so a recycled row always reports the product it
        // currently shows.
        holder.itemView.setOnClickListener { onProductClick(product) }
        holder.btnBuy.setOnClickListener { onProductClick(product) }
    }
}
