package com.sy277.app.core.data.model.transaction;

/**
 * One goods entry of the trade market.
 */
public class TradeGoodInfoVo {
}
