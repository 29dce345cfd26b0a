/*
 * Supplies TLS pieces for an HTTP client. It gives a hostname verifier that defers to the platform
 * default, and a socket factory built on the platform's default trust managers. Checked security
 * exceptions are rethrown unchecked, so callers need no try block.
 */
package app.net;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class HttpsUtils {

    public static HostnameVerifier getHostnameVerifier() {
        return new SystemHostnameVerifier();
    }

    public static SSLSocketFactory getSSLSocketFactory() {

        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            TrustManager[] trustManagers = createTrustManagers();
            // A null key manager array means no client certificate is offered, so only the server
            // is authenticated, against the default trust managers.
            sc.init(null, trustManagers, new SecureRandom());
            return sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static TrustManager[] createTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Per JSSE, a null KeyStore makes the factory load the system's default trusted
            // certificates.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }
}
