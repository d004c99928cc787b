/*
 * Builds a multi-type list of ExChangeMultiEntity rows by registering six item providers, each
 * under a fixed item type from 1 to 6 with its own layout. For each position, getItemType reads
 * the entity's pieType, and the provider registered under that number binds the row, so pieType
 * values must match these numbers. Types 1, 2 and 3 share item_exchange_layout, while 4, 5 and 6
 * each use a separate layout.
 */
package com.zendevo.commain.adapter.exchange

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zendevo.architecture.entity.ExChangeMultiEntity
import com.zendevo.commain.R

import exchange.ExChangeBottomProvider
import exchange.ExChangeDetailProvider
import exchange.ExchangeMultiItemAdapter
import exchange.ExchangeOddsAdapter
import exchange.ExchangeStatementAdapter
import exchange.ExchangeTradeAdapter

class ExChangeMulitAdapter(
    data: MutableList<ExChangeMultiEntity>?,
) :
    BaseProviderMultiAdapter<ExChangeMultiEntity>(data) {
    init {
        addItemProvider(
            ExchangeTradeAdapter(
                1,
                R.layout.item_exchange_layout
            )
        )
        addItemProvider(
            ExchangeMultiItemAdapter(
                2,
                R.layout.item_exchange_layout
            )
        )
        addItemProvider(
            ExChangeDetailProvider(
                3,
                R.layout.item_exchange_layout
            )
        )
        addItemProvider(
            ExchangeOddsAdapter(
                4,
                R.layout.item_exchange_layout1
            )
        )
        addItemProvider(
            ExchangeStatementAdapter(
                5,
                R.layout.item_exchange_layout2
            )
        )
        addItemProvider(
            ExChangeBottomProvider(
                6,
                R.layout.item_exchange_layout3
            )
        )
    }


    /**
     * Example: an entity with pieType 4 is bound by the provider built with 4 and
     * item_exchange_layout1.
     */
    override fun getItemType(data: List<ExChangeMultiEntity>, position: Int): Int {
        return data[position].pieType
    }

}
