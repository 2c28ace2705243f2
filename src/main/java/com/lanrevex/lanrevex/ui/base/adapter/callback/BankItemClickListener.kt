package com.lanrevex.lanrevex.ui.base.adapter.callback

/**
 * Click callback of the bank lists; the preferred-bank and other-bank rows each call their own
 * method with the clicked bank.
 */
interface BankItemClickListener {
    fun onItemClickForPreferredBank(`object`: Any)

    fun onItemClickForOtherBank(`object`: Any)
}
