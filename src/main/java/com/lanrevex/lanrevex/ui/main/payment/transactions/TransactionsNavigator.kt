/*
 * Declares an empty interface with no methods for implementers to provide.
 */
package com.lanrevex.lanrevex.ui.main.payment.transactions

interface TransactionsNavigator {
}
