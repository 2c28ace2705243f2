/*
 * Asserts, input by input, which strings the validators behind the sign-up, log-in and
 * forgot-password forms accept, both through the validate extension and through each validator's
 * own checks.
 */
package com.lanrevex.lanrevex.common.handler

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules sign-up, log-in and forgot-password rest on. */
class ValidatorsTest {

    @Test
    fun signUpRules() {
        assertTrue("Ann Lee".validate(NameValidator()))
        // A two-letter name fails and a name with a digit fails, while two words with a space
        // between them pass.
        assertFalse("Al".validate(NameValidator()))
        assertFalse("Ann 2".validate(NameValidator()))
        assertTrue(NameValidator().invalidName("Ann$ Lee"))
        assertFalse(NameValidator().invalidName("Ann Lee"))
        // Six letters pass as a password, while the five-digit and thirteen-digit strings both
        // fail.
        assertTrue("secret".validate(PasswordValidator()))
        assertFalse("12345".validate(PasswordValidator()))
        assertFalse("1234567890123".validate(PasswordValidator()))
        // invalid flags a number containing a character such as #, and valid refuses a
        // seventeen-digit number.
        assertTrue(MobileNoValidator().invalid("138#0013"))
        assertFalse(MobileNoValidator().invalid("13800138000"))
        assertFalse(MobileNoValidator().valid("12345678901234567"))
    }

    @Test
    fun logInAndForgotPasswordRules() {
        // For log-in, a password of only spaces fails while any single character passes, and a
        // null number is refused rather than throwing.
        assertFalse("   ".validate(LogInPasswordValidator()))
        assertTrue("x".validate(LogInPasswordValidator()))
        assertFalse(null.validate(LogInMobileNoValidator()))
        val forgot = ForgotPasswordValidator()
        assertTrue(forgot.matchPassword("secret1", "secret1"))
        assertFalse(forgot.matchPassword("secret1", "secret2"))
        assertFalse(forgot.validate("short"))
        // checkEmpty counts whitespace-only input as empty.
        assertTrue(forgot.checkEmpty(" "))
    }

    @Test
    fun emailRule() {
        assertTrue(EmailValidator().validate("ann@mail.example.com"))
        assertFalse(EmailValidator().validate("ann@"))
        assertFalse(EmailValidator().validate(""))
    }
}
