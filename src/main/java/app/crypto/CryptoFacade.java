/*
 * Encrypts, decrypts or digests one string with jasypt, building a new configuration and engine on
 * every call and keeping no state between calls. Each setting arrives as a triple: a literal
 * value, the name of an environment variable and the name of a JVM system property. A null member
 * of a triple is skipped, so the engine keeps its own default for that setting. encryptText and
 * decryptText apply the same password-based steps, and text from one decrypts in the other only
 * when both get matching settings, while digestText uses a separate prefixed digester
 * configuration.
 */
package app.crypto;

import crypto.config.PrefixedEnvironmentConfig;

import org.jasypt.encryption.pbe.config.EnvironmentStringPBEConfig;

import org.jasypt.digest.StandardStringDigester;
import org.jasypt.encryption.pbe.StandardPBEStringEncryptor;

import commons.Preconditions;

/**
 * Has no fields, so one instance can serve any number of callers without their settings mixing.
 */
public final class CryptoFacade {
    public CryptoFacade() {
        super();
    }
    
    /**
     * Within each triple the environment name is set first, then the property name, then the
     * literal value, so a non-null literal is applied last and wins over the lookups. The triples
     * are applied in a fixed order: algorithm, iterations, password, pool size, provider name,
     * provider class, salt generator and output type.
     */
    public String decryptText(String text,
            String password_value, String password_key, String password_propkey,
            String algorithm_value, String algorithm_key, String algorithm_propkey,
            String iterations_value, String iterations_key, String iterations_propkey,
            String poolSize_value, String poolSize_key, String poolSize_propkey,
            String providerName_value, String providerName_key, String providerName_propkey,
            String providerClassName_value, String providerClassName_key, String providerClassName_propkey,
            String saltGenerator_value, String saltGenerator_key, String saltGenerator_propkey,
            String outputType_value, String outputType_key, String outputType_propkey) {
        
        // A fresh config per call means environment variables and system properties are looked up
        // again on each call, so changing them affects the next call.
        EnvironmentStringPBEConfig cfg = new EnvironmentStringPBEConfig();
        if(algorithm_key != null) {
            cfg.setAlgorithmEnvName(algorithm_key);  
        }
        if(algorithm_propkey != null) {
            cfg.setAlgorithmSysPropertyName(algorithm_propkey);
        }
        if(algorithm_value != null) {
            cfg.setAlgorithm(algorithm_value);  
        }
        
        // Iterations arrive as text, e.g. "1000", and are passed as a string for the config to
        // convert.
        if(iterations_key != null) {
            cfg.setKeyObtentionIterationsEnvName(iterations_key);
        }
        if(iterations_propkey != null) {
            cfg.setKeyObtentionIterationsSysPropertyName(iterations_propkey);
        }
        if(iterations_value != null) {
            cfg.setKeyObtentionIterations(iterations_value);
        }

        // jasypt needs a password to initialise the encryptor, so at least one of these three
        // sources must supply one or the decrypt call fails.
        if(password_key != null) {
            cfg.setPasswordEnvName(password_key);
        }
        if(password_propkey != null) {
            cfg.setPasswordSysPropertyName(password_propkey);
        }
        if(password_value != null) {
            cfg.setPassword(password_value);
        }
        
        if(poolSize_key != null) {
            cfg.setPoolSizeEnvName(poolSize_key);
        }
        if(poolSize_propkey != null) {
            cfg.setPoolSizeSysPropertyName(poolSize_propkey);
        }
        if(poolSize_value != null) {
            cfg.setPoolSize(poolSize_value);
        }

        // A provider can be named either by its registered name or by its class name; both triples
        // are forwarded unchanged and resolution is left to jasypt.
        if(providerName_key != null) {
            cfg.setProviderNameEnvName(providerName_key);
        }
        if(providerName_propkey != null) {
            cfg.setProviderNameSysPropertyName(providerName_propkey);
        }
        if(providerName_value != null) {
            cfg.setProviderName(providerName_value);
        }

        if(providerClassName_key != null) {
            cfg.setProviderClassNameEnvName(providerClassName_key);
        }
        if(providerClassName_propkey != null) {
            cfg.setProviderClassNameSysPropertyName(providerClassName_propkey);
        }
        if(providerClassName_value != null) {
            cfg.setProviderClassName(providerClassName_value);
        }

        // The salt generator is given as a class name and has to match the one used when the text
        // was encrypted.
        if(saltGenerator_key != null) {
            cfg.setSaltGeneratorClassNameEnvName(saltGenerator_key);
        }
        if(saltGenerator_propkey != null) {
            cfg.setSaltGeneratorClassNameSysPropertyName(saltGenerator_propkey);
        }
        if(saltGenerator_value != null) {
            cfg.setSaltGeneratorClassName(saltGenerator_value);
        }

        // Output type selects how the ciphertext string is encoded, e.g. base64 or hexadecimal;
        // decryption needs the same type that encryption used.
        if(outputType_key != null) {
            cfg.setStringOutputTypeEnvName(outputType_key);
        }
        if(outputType_propkey != null) {
            cfg.setStringOutputTypeSysPropertyName(outputType_propkey);
        }
        if(outputType_value != null) {
            cfg.setStringOutputType(outputType_value);
        }
        
        // The encryptor is used once and then dropped, so its initialisation is repeated on every
        // call.
        StandardPBEStringEncryptor algorithm = new StandardPBEStringEncryptor();
        algorithm.setConfig(cfg);
        // decrypt throws jasypt's unchecked exception when the text was not produced with matching
        // settings; this method does not catch it.
        return algorithm.decrypt(text);        
    }

    /**
     * Computes a one-way digest of text with StandardStringDigester, configured through a
     * PrefixedEnvironmentConfig from thirteen setting triples applied in signature order. As with
     * the encryption methods, each triple sets the environment key, then the property key, then
     * the literal value, skipping nulls.
     */
    public String digestText(String text,
            String algorithm_value, String algorithm_key, String algorithm_propkey,
            String iterations_value, String iterations_key, String iterations_propkey,
            String saltSize_value, String saltSize_key, String saltSize_propkey,
            String saltGenerator_value, String saltGenerator_key, String saltGenerator_propkey,
            String outputType_value, String outputType_key, String outputType_propkey,
            String providerClassName_value, String providerClassName_key, String providerClassName_propkey,
            String saltIncluded_value, String saltIncluded_key, String saltIncluded_propkey,
            String unicodeOutput_value, String unicodeOutput_key, String unicodeOutput_propkey,
            String usePadding_value, String usePadding_key, String usePadding_propkey,
            String isenabled_value, String isenabled_key, String isenabled_propkey,
            String salt_value, String salt_key, String salt_propkey,
            String prefix_value, String prefix_key, String prefix_propkey,
            String postfix_value, String postfix_key, String postfix_propkey) {
        
        // The config's setter names differ from the parameter names: saltSize feeds the key-size
        // setters, isenabled the prefix-enabled setters and postfix the suffix setters.
        PrefixedEnvironmentConfig cfg = new PrefixedEnvironmentConfig();
        if(algorithm_key != null) {
            cfg.setAlgorithmEnvKey(algorithm_key);  
        }
        if(algorithm_propkey != null) {
            cfg.setAlgorithmPropertyKey(algorithm_propkey);
        }
        if(algorithm_value != null) {
            cfg.setAlgorithm(algorithm_value);  
        }
        
        if(iterations_key != null) {
            cfg.setIterationCountEnvKey(iterations_key);
        }
        if(iterations_propkey != null) {
            cfg.setIterationCountPropKey(iterations_propkey);
        }
        // Iterations, key size and prefix-enabled stay text here and go through the config's
        // String setters, e.g. "1000" for iterations.
        if(iterations_value != null) {
            cfg.setIterationCountString(iterations_value);
        }

        if(saltSize_key != null) {
            cfg.setKeySizeEnvKey(saltSize_key);
        }
        if(saltSize_propkey != null) {
            cfg.setKeySizePropKey(saltSize_propkey);
        }
        if(saltSize_value != null) {
            cfg.setKeySizeString(saltSize_value);
        }
   
        if(saltGenerator_key != null) {
            cfg.setSaltGeneratorEnvKey(saltGenerator_key);
        }
        if(saltGenerator_propkey != null) {
            cfg.setSaltGeneratorPropKey(saltGenerator_propkey);
        }
        if(saltGenerator_value != null) {
            cfg.setSaltGeneratorClassName(saltGenerator_value);
        }
        
        if(outputType_key != null) {
            cfg.setOutputTypeEnvKey(outputType_key);
        }
        if(outputType_propkey != null) {
            cfg.setOutputTypePropKey(outputType_propkey);
        }
        if(outputType_value != null) {
            cfg.setOutputType(outputType_value);
        }

        if(providerClassName_key != null) {
            cfg.setProviderEnvKey(providerClassName_key);
        }
        if(providerClassName_propkey != null) {
            cfg.setProviderPropKey(providerClassName_propkey);
        }
        if(providerClassName_value != null) {
            cfg.setProviderClassName(providerClassName_value);
        }

        if(saltIncluded_key != null) {
            cfg.setSaltIncludedEnvKey(saltIncluded_key);
        }
        if(saltIncluded_propkey != null) {
            cfg.setSaltIncludedPropKey(saltIncluded_propkey);
        }
        if(saltIncluded_value != null) {
            // The three flags saltIncluded, unicodeOutput and usePadding are turned into booleans
            // here with Preconditions.parseBoolean, not inside the config.
            cfg.setSaltIncluded(Preconditions.parseBoolean(saltIncluded_value));
        }
        
        if(unicodeOutput_key != null) {
            cfg.setUnicodeOutputEnvKey(unicodeOutput_key);
        }
        if(unicodeOutput_propkey != null) {
            cfg.setUnicodeOutputPropKey(unicodeOutput_propkey);
        }
        if(unicodeOutput_value != null) {
            cfg.setUnicodeOutput(Preconditions.parseBoolean(unicodeOutput_value));
        }
    
        if(usePadding_key != null) {
            cfg.setUsePaddingEnvKey(usePadding_key);
        }
        if(usePadding_propkey != null) {
            cfg.setUsePaddingPropKey(usePadding_propkey);
        }
        if(usePadding_value != null) {
            cfg.setUsePadding(Preconditions.parseBoolean(usePadding_value));
        }
          
        if(isenabled_key != null) {
            cfg.setPrefixEnabledEnvKey(isenabled_key);
        }
        if(isenabled_propkey != null) {
            cfg.setPrefixEnabledPropKey(isenabled_propkey);
        }
        if(isenabled_value != null) {
            cfg.setPrefixEnabledString(isenabled_value);
        }
        
        if(salt_key != null) {
            cfg.setSaltEnvKey(salt_key);
        }
        if(salt_propkey != null) {
            cfg.setSaltPropKey(salt_propkey);
        }
        if(salt_value != null) {
            cfg.setSaltString(salt_value);
        }
        
        if(prefix_key != null) {
            cfg.setPrefixEnvKey(prefix_key);
        }
        if(prefix_propkey != null) {
            cfg.setPrefixPropKey(prefix_propkey);
        }
        if(prefix_value != null) {
            cfg.setPrefix(prefix_value);
        }
        
        if(postfix_key != null) {
            cfg.setSuffixEnvKey(postfix_key);
        }
        if(postfix_propkey != null) {
            cfg.setSuffixPropKey(postfix_propkey);
        }
        if(postfix_value != null) {
            cfg.setSuffix(postfix_value);
        }

        // setConfig must come before digest, because the digester takes its settings from the
        // config when it initialises on that first digest call.
        StandardStringDigester algorithm = new StandardStringDigester();
        algorithm.setConfig(cfg);
        
        // The returned string is encoded according to the output type and unicode settings applied
        // above.
        return algorithm.digest(text);
    }
    
    /**
     * Uses the same eight triples in the same order as decryptText and returns the encryptor's
     * output. With a random salt generator, encrypting the same text twice gives different
     * strings, and both decrypt to the original.
     */
    public String encryptText(String text,
            String password_value, String password_key, String password_propkey,
            String algorithm_value, String algorithm_key, String algorithm_propkey,
            String iterations_value, String iterations_key, String iterations_propkey,
            String poolSize_value, String poolSize_key, String poolSize_propkey,
            String providerName_value, String providerName_key, String providerName_propkey,
            String providerClassName_value, String providerClassName_key, String providerClassName_propkey,
            String saltGenerator_value, String saltGenerator_key, String saltGenerator_propkey,
            String outputType_value, String outputType_key, String outputType_propkey) {
        
        // Keep this block in step with decryptText: output only decrypts there when that method
        // gets the same values.
        EnvironmentStringPBEConfig cfg = new EnvironmentStringPBEConfig();
        if(algorithm_key != null) {
            cfg.setAlgorithmEnvName(algorithm_key);  
        }
        if(algorithm_propkey != null) {
            cfg.setAlgorithmSysPropertyName(algorithm_propkey);
        }
        if(algorithm_value != null) {
            cfg.setAlgorithm(algorithm_value);  
        }
        
        if(iterations_key != null) {
            cfg.setKeyObtentionIterationsEnvName(iterations_key);
        }
        if(iterations_propkey != null) {
            cfg.setKeyObtentionIterationsSysPropertyName(iterations_propkey);
        }
        if(iterations_value != null) {
            cfg.setKeyObtentionIterations(iterations_value);
        }

        if(password_key != null) {
            cfg.setPasswordEnvName(password_key);
        }
        if(password_propkey != null) {
            cfg.setPasswordSysPropertyName(password_propkey);
        }
        if(password_value != null) {
            cfg.setPassword(password_value);
        }
        
        if(poolSize_key != null) {
            cfg.setPoolSizeEnvName(poolSize_key);
        }
        if(poolSize_propkey != null) {
            cfg.setPoolSizeSysPropertyName(poolSize_propkey);
        }
        if(poolSize_value != null) {
            cfg.setPoolSize(poolSize_value);
        }

        if(providerName_key != null) {
            cfg.setProviderNameEnvName(providerName_key);
        }
        if(providerName_propkey != null) {
            cfg.setProviderNameSysPropertyName(providerName_propkey);
        }
        if(providerName_value != null) {
            cfg.setProviderName(providerName_value);
        }

        if(providerClassName_key != null) {
            cfg.setProviderClassNameEnvName(providerClassName_key);
        }
        if(providerClassName_propkey != null) {
            cfg.setProviderClassNameSysPropertyName(providerClassName_propkey);
        }
        if(providerClassName_value != null) {
            cfg.setProviderClassName(providerClassName_value);
        }
         
        if(saltGenerator_key != null) {
            cfg.setSaltGeneratorClassNameEnvName(saltGenerator_key);
        }
        if(saltGenerator_propkey != null) {
            cfg.setSaltGeneratorClassNameSysPropertyName(saltGenerator_propkey);
        }
        if(saltGenerator_value != null) {
            cfg.setSaltGeneratorClassName(saltGenerator_value);
        }

        if(outputType_key != null) {
            cfg.setStringOutputTypeEnvName(outputType_key);
        }
        if(outputType_propkey != null) {
            cfg.setStringOutputTypeSysPropertyName(outputType_propkey);
        }
        if(outputType_value != null) {
            cfg.setStringOutputType(outputType_value);
        }

        // As in decryptText, a single-use encryptor, so initialisation happens again on each call.
        StandardPBEStringEncryptor algorithm = new StandardPBEStringEncryptor();
        algorithm.setConfig(cfg);
        
        // The ciphertext is encoded per the output type, e.g. base64, ready to pass as text to
        // decryptText.
        return algorithm.encrypt(text);
    }

}
