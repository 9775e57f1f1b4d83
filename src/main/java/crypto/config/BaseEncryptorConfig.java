/*
 * Mutable holder for encryptor settings, read through the EncryptorConfig getters. Every field
 * starts as null, meaning unset, and each setter overwrites one field with no checks across
 * fields. String setters parse numbers and class-name setters build a provider or salt generator
 * by reflection. In both kinds, a null argument clears the field and any failure is rethrown as
 * EncryptionInitializationException.
 */
package crypto.config;

import java.security.Provider;

import org.jasypt.salt.SaltGenerator;

import org.jasypt.exceptions.EncryptionInitializationException;

/**
 * <p>
 * Default basic implementation of the EncryptorConfig interface.
 * </p>
 */
public class BaseEncryptorConfig implements EncryptorConfig {

    /**
     * Boxed types let null mark a value that was never set, as distinct from a real 0 or false.
     */
    private String algorithm = null;
    private Integer poolSize = null;
    private Integer iterationCount = null;
    private SaltGenerator saltGenerator = null;
    private String outputType = null;
    private Provider provider = null;
    private Boolean saltIncluded = null;
    private Boolean unicodeOutput = null;
    private Boolean usePadding = null;
    private Integer keySize = null;

    public BaseEncryptorConfig() {
    }

    public String getAlgorithm() {
        return this.algorithm;
    }
    
    public Integer getKeySize() {
        return this.keySize;
    }
    
    public String getOutputType() {
        return this.outputType;
    }

    public SaltGenerator getSaltGenerator() {
        return this.saltGenerator;
    }
    
    public Boolean getUsePadding() {
        return this.usePadding;
    }
    
    public Boolean getUnicodeOutput() {
        return this.unicodeOutput;
    }
    
    public Boolean getSaltIncluded() {
        return this.saltIncluded;
    }

    public Provider getProvider() {
        return this.provider;
    }
    
    public Integer getPoolSize() {
        return this.poolSize;
    }

    public Integer getIterationCount() {
        return this.iterationCount;
    }
    
    
    public void setAlgorithm(final String algorithm) {
        this.algorithm = algorithm;
    }

    public void setUnicodeOutput(final Boolean unicodeOutput) {
        this.unicodeOutput = unicodeOutput;
    }

    public void setSaltIncluded(final Boolean saltIncluded) {
        this.saltIncluded = saltIncluded;
    }

    public void setPoolSize(final Integer poolSize) {
        this.poolSize = poolSize;
    }

    public void setPoolSizeString(final String poolSizeStr) {
        if (poolSizeStr != null) {
            try {
                // The string is parsed as a decimal int without trimming, so "1000" gives 1000
                // while " 1000", "abc" or a value beyond int range throws, and the catch below
                // wraps that.
                this.poolSize = new Integer(poolSizeStr);
            } catch (final NumberFormatException e) {
                throw new EncryptionInitializationException(e);
            }
        } else {
            // Null resets the pool size to unset rather than to some default number.
            this.poolSize = null;
        }
    }
    
    public void setKeySize(final Integer keySize) {
        this.keySize = keySize;
    }

    public void setKeySizeString(final String keySizeStr) {
        if (keySizeStr != null) {
            try {
                this.keySize = new Integer(keySizeStr);
            } catch (final NumberFormatException e) {
                throw new EncryptionInitializationException(e);
            }
        } else {
            this.keySize = null;
        }
    }

    public void setProvider(final Provider provider) {
        this.provider = provider;
    }
    
    public void setProviderClassName(final String providerClassStr) {
        if (providerClassStr != null) {
            try {
                // The class is resolved through the calling thread's context class loader and
                // built with its public no-arg constructor, so the named class must have one.
                final Class<?> providerClass =
                        Thread.currentThread().getContextClassLoader().loadClass(providerClassStr);
                // A class that is not a Provider fails the cast, and that ClassCastException is
                // caught by the broad catch and wrapped, as are a missing class or a failing
                // constructor.
                this.provider = (Provider) providerClass.newInstance();
            } catch (final Exception e) {
                throw new EncryptionInitializationException(e);
            }
        } else {
            this.provider = null;
        }
    }

    public void setOutputType(final String outputType) {
        this.outputType = outputType;
    }

    public void setSaltGenerator(final SaltGenerator saltGenerator) {
        this.saltGenerator = saltGenerator;
    }

    public void setSaltGeneratorClassName(final String saltGeneratorClassStr) {
        if (saltGeneratorClassStr != null) {
            try {
                final Class<?> saltGeneratorClass = Thread.currentThread().getContextClassLoader().loadClass(saltGeneratorClassStr);
                // This is loaded the same way as the provider, so a class that is missing, has no
                // usable no-arg constructor or is not a SaltGenerator ends in
                // EncryptionInitializationException.
                this.saltGenerator = (SaltGenerator) saltGeneratorClass.newInstance();
            } catch (final Exception e) {
                throw new EncryptionInitializationException(e);
            }
        } else {
            this.saltGenerator = null;
        }
    }

    public void setIterationCount(final Integer iterationCount) {
        this.iterationCount = iterationCount;
    }

    public void setIterationCountString(final String iterationCountStr) {
        if (iterationCountStr != null) {
            try {
                this.iterationCount = new Integer(iterationCountStr);
            } catch (final NumberFormatException e) {
                throw new EncryptionInitializationException(e);
            }
        } else {
            this.iterationCount = null;
        }
    }

    public void setUsePadding(final Boolean usePadding) {
        this.usePadding = usePadding;
    }

}
