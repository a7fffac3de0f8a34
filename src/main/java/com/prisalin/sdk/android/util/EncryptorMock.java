/*
 * An Encryptor that ignores both the key and the data and returns a fixed string without doing any
 * cryptography.
 */
package com.prisalin.sdk.android.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class EncryptorMock implements Encryptor {

    @Override
    public String encrypt(String publicKey, char[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Gives the same result for every input, including a null key or null data, and never
        // throws.
        return "test";
    }
}
