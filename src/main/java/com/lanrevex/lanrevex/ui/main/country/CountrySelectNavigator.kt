/*
 * Declares an empty navigator type that the country picker activity implements.
 */
package com.lanrevex.lanrevex.ui.main.country

interface CountrySelectNavigator
