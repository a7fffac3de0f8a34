/*
 * Defines one encryption contract: a public key string and character data go in, and an encoded
 * ciphertext string comes out.
 */
package com.prisalin.sdk.android.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public interface Encryptor {
    /**
     * Any of the checked crypto exceptions reach the caller unchanged.
     */
    String encrypt(String publicKey, char[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
