/*
 * Declares no callbacks; LanguageSelectActivity implements it and passes itself to setCallback.
 */
package com.lanrevex.lanrevex.ui.main.settings.language

interface LanguageSelectNavigator {
}
