/*
 * Encrypts character data with an RSA public key given as PEM-style text, using PKCS#1 v1.5
 * padding, and returns Base64 text. Each call parses the key again and re-initialises the one
 * shared cipher.
 */
package com.prisalin.sdk.android.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class EncryptorRsaPkcsImpl implements Encryptor {
    /**
     * Created once in the constructor and reused by every encrypt call; each call's init resets it
     * to that call's key.
     */
    private final Cipher cipher;

    public EncryptorRsaPkcsImpl() throws NoSuchPaddingException, NoSuchAlgorithmException {
        // Fails at construction with NoSuchAlgorithmException or NoSuchPaddingException if no
        // provider offers this transformation.
        cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding");
    }

    @Override
    public String encrypt(String pubKey, char[] data) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Only the exact header followed by a newline is removed; the body that remains must be
        // valid Base64 of an X.509 SubjectPublicKeyInfo.
        pubKey = pubKey.replace("-----BEGIN PUBLIC KEY-----\n", "");
        pubKey = pubKey.replace("-----END PUBLIC KEY-----", "");

        byte[] decodedBytes = Base64.decode(pubKey, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(decodedBytes);
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(x509KeySpec);

        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The encoded buffer's backing array can be larger than its content, so only the remaining
        // bytes are copied out.
        ByteBuffer buf = Charset.forName("UTF-8").encode(CharBuffer.wrap(data));
        byte[] bytes = new byte[buf.remaining()];
        buf.get(bytes);
        // With PKCS#1 v1.5 padding the input can be at most the key size minus 11 bytes (245 for a
        // 2048-bit key); longer UTF-8 input throws IllegalBlockSizeException.
        byte[] encryptedBytes = cipher.doFinal(bytes);
        // DEFAULT output wraps lines and ends with a newline.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }
}
