package crypto.config;

import java.security.Provider;

import commons.Preconditions;
import org.jasypt.salt.SaltGenerator;

/**
 * <p>
 * BaseEncryptorConfig whose values can be read from environment variables or
 * system properties. For each value, setting an environment key clears the
 * property key and vice versa; calling a plain setter clears both.
 * </p>
 */
public class EnvironmentConfig extends BaseEncryptorConfig {

    /**
     * For each value at most one of its env key and property key is non-null, and the setters
     * below keep that rule.
     */
    private String algorithmEnvKey = null;
    private String poolSizeEnvKey = null;
    private String iterationCountEnvKey = null;
    private String saltGeneratorEnvKey = null;
    private String outputTypeEnvKey = null;
    private String providerEnvKey = null;
    private String saltIncludedEnvKey = null;
    private String unicodeOutputEnvKey = null;
    private String usePaddingEnvKey = null;
    private String keySizeEnvKey = null;

    private String algorithmPropertyKey = null;
    private String poolSizePropKey = null;
    private String iterationCountPropKey = null;
    private String saltGeneratorPropKey = null;
    private String outputTypePropKey = null;
    private String providerPropKey = null;
    private String saltIncludedPropKey = null;
    private String unicodeOutputPropKey = null;
    private String usePaddingPropKey = null;
    private String keySizePropKey = null;

    public String getAlgorithmEnvKey() {
        return this.algorithmEnvKey;
    }

    public String getAlgorithmPropertyKey() {
        return this.algorithmPropertyKey;
    }
    
    public String getUnicodeOutputEnvKey() {
        return this.unicodeOutputEnvKey;
    }

    public String getUnicodeOutputPropKey() {
        return this.unicodeOutputPropKey;
    }
    
    public String getSaltIncludedEnvKey() {
        return this.saltIncludedEnvKey;
    }

    public String getSaltIncludedPropKey() {
        return this.saltIncludedPropKey;
    }
    
    public String getPoolSizeEnvKey() {
        return this.poolSizeEnvKey;
    }

    public String getPoolSizePropKey() {
        return this.poolSizePropKey;
    }
    
    public String getKeySizeEnvKey() {
        return this.keySizeEnvKey;
    }

    public String getKeySizePropKey() {
        return this.keySizePropKey;
    }
    
    public String getProviderEnvKey() {
        return this.providerEnvKey;
    }

    public String getProviderPropKey() {
        return this.providerPropKey;
    }

    public String getOutputTypeEnvKey() {
        return this.outputTypeEnvKey;
    }

    public String getOutputTypePropKey() {
        return this.outputTypePropKey;
    }

    public String getSaltGeneratorEnvKey() {
        return this.saltGeneratorEnvKey;
    }

    public String getSaltGeneratorPropKey() {
        return this.saltGeneratorPropKey;
    }

    public String getIterationCountEnvKey() {
        return this.iterationCountEnvKey;
    }

    public String getIterationCountPropKey() {
        return this.iterationCountPropKey;
    }

    public String getUsePaddingEnvKey() {
        return this.usePaddingEnvKey;
    }

    public String getUsePaddingPropKey() {
        return this.usePaddingPropKey;
    }

    
    /**
     * The key is stored before the value is read, and the variable is read only now, so later
     * changes to the environment are not picked up. An unset variable gives a null algorithm.
     */
    public void setAlgorithmEnvKey(final String algorithmEnvKey) {

        this.algorithmEnvKey = algorithmEnvKey;
        if (algorithmEnvKey == null) {
            // Calls super, not the override, because the override would null the key stored above.
            // The same holds in every key setter here.
            super.setAlgorithm(null);
        } else {
            this.algorithmPropertyKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setAlgorithm(System.getenv(algorithmEnvKey));
        }
            
    }

    /**
     * The property is read only at call time; setting it later has no effect until this setter
     * runs again.
     */
    public void setAlgorithmPropertyKey(final String algorithmPropertyKey) {

        this.algorithmPropertyKey = algorithmPropertyKey;
        if (algorithmPropertyKey == null) {
            super.setAlgorithm(null);
        } else {
            this.algorithmEnvKey = null; // Both cannot be set at the same time 
            // Passing property value to super
            super.setAlgorithm(System.getProperty(algorithmPropertyKey));
        }
            
    }
    
    
    /**
     * The Boolean setters pass whatever getenv or getProperty returns to
     * Preconditions.parseBoolean, including null when the source is unset.
     */
    public void setUnicodeOutputEnvKey(final String unicodeOutputEnvKey) {

        this.unicodeOutputEnvKey = unicodeOutputEnvKey;
        if (unicodeOutputEnvKey == null) {
            super.setUnicodeOutput(null);
        } else {
            this.unicodeOutputPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setUnicodeOutput(Preconditions.parseBoolean(System.getenv(unicodeOutputEnvKey)));
        }
            
    }

    public void setUnicodeOutputPropKey(final String unicodeOutputPropKey) {

        this.unicodeOutputPropKey = unicodeOutputPropKey;
        if (unicodeOutputPropKey == null) {
            super.setUnicodeOutput(null);
        } else {
            this.unicodeOutputEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setUnicodeOutput(Preconditions.parseBoolean(System.getProperty(unicodeOutputPropKey)));
        }
            
    }
    
    public void setSaltIncludedEnvKey(final String saltIncludedEnvKey) {

        this.saltIncludedEnvKey = saltIncludedEnvKey;
        if (saltIncludedEnvKey == null) {
            super.setSaltIncluded(null);
        } else {
            this.saltIncludedPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setSaltIncluded(Preconditions.parseBoolean(System.getenv(saltIncludedEnvKey)));
        }
            
    }

    public void setSaltIncludedPropKey(final String saltIncludedPropKey) {

        this.saltIncludedPropKey = saltIncludedPropKey;
        if (saltIncludedPropKey == null) {
            super.setSaltIncluded(null);
        } else {
            this.saltIncludedEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setSaltIncluded(Preconditions.parseBoolean(System.getProperty(saltIncludedPropKey)));
        }
            
    }
    
    
    /**
     * If the variable's text is not an int, EncryptionInitializationException is thrown after
     * poolSizeEnvKey has already been stored. The key-size and iteration-count setters behave the
     * same way.
     */
    public void setPoolSizeEnvKey(final String poolSizeEnvKey) {

        this.poolSizeEnvKey = poolSizeEnvKey;
        if (poolSizeEnvKey == null) {
            super.setPoolSizeString(null);
        } else {
            this.poolSizePropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setPoolSizeString(System.getenv(poolSizeEnvKey));
        }
            
    }

    public void setPoolSizePropKey(final String poolSizePropKey) {

        this.poolSizePropKey = poolSizePropKey;
        if (poolSizePropKey == null) {
            super.setPoolSizeString(null);
        } else {
            this.poolSizeEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setPoolSizeString(System.getProperty(poolSizePropKey));
        }
            
    }

    
    public void setKeySizeEnvKey(final String keySizeEnvKey) {

        this.keySizeEnvKey = keySizeEnvKey;
        if (keySizeEnvKey == null) {
            super.setKeySizeString(null);
        } else {
            this.keySizePropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setKeySizeString(System.getenv(keySizeEnvKey));
        }
            
    }

    public void setKeySizePropKey(final String keySizePropKey) {

        this.keySizePropKey = keySizePropKey;
        if (keySizePropKey == null) {
            super.setKeySizeString(null);
        } else {
            this.keySizeEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setKeySizeString(System.getProperty(keySizePropKey));
        }
            
    }

    
    /**
     * A null key clears the provider directly. Otherwise the variable holds a class name that is
     * loaded and instantiated, and an unset variable also clears the provider.
     */
    public void setProviderEnvKey(final String providerEnvKey) {

        this.providerEnvKey = providerEnvKey;
        if (providerEnvKey == null) {
            super.setProvider(null);
        } else {
            this.providerPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setProviderClassName(System.getenv(providerEnvKey));
        }
            
    }

    public void setProviderPropKey(final String providerPropKey) {

        this.providerPropKey = providerPropKey;
        if (providerPropKey == null) {
            super.setProvider(null);
        } else {
            this.providerEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setProviderClassName(System.getProperty(providerPropKey));
        }
            
    }

    
    /**
     * Stored as read with no parsing, so any string is accepted, or null for an unset variable.
     */
    public void setOutputTypeEnvKey(final String outputTypeEnvKey) {

        this.outputTypeEnvKey = outputTypeEnvKey;
        if (outputTypeEnvKey == null) {
            super.setOutputType(null);
        } else {
            this.outputTypePropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setOutputType(System.getenv(outputTypeEnvKey));
        }
            
    }

    public void setOutputTypePropKey(final String outputTypePropKey) {

        this.outputTypePropKey = outputTypePropKey;
        if (outputTypePropKey == null) {
            super.setOutputType(null);
        } else {
            this.outputTypeEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setOutputType(System.getProperty(outputTypePropKey));
        }
            
    }

    
    /**
     * Same rules as the provider setters, with the variable naming a SaltGenerator class.
     */
    public void setSaltGeneratorEnvKey(final String saltGeneratorEnvKey) {

        this.saltGeneratorEnvKey = saltGeneratorEnvKey;
        if (saltGeneratorEnvKey == null) {
            super.setSaltGenerator(null);
        } else {
            this.saltGeneratorPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setSaltGeneratorClassName(System.getenv(saltGeneratorEnvKey));
        }
            
    }

    public void setSaltGeneratorPropKey(final String saltGeneratorPropKey) {

        this.saltGeneratorPropKey = saltGeneratorPropKey;
        if (saltGeneratorPropKey == null) {
            super.setSaltGenerator(null);
        } else {
            this.saltGeneratorEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setSaltGeneratorClassName(System.getProperty(saltGeneratorPropKey));
        }
            
    }

    
    public void setIterationCountEnvKey(final String iterationCountEnvKey) {

        this.iterationCountEnvKey = iterationCountEnvKey;
        if (iterationCountEnvKey == null) {
            super.setIterationCountString(null);
        } else {
            this.iterationCountPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setIterationCountString(System.getenv(iterationCountEnvKey));
        }
            
    }

    /**
     * The null branch calls setIterationCount rather than setIterationCountString; both leave
     * iterationCount null.
     */
    public void setIterationCountPropKey(final String iterationCountPropKey) {

        this.iterationCountPropKey = iterationCountPropKey;
        if (iterationCountPropKey == null) {
            super.setIterationCount(null);
        } else {
            this.iterationCountEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setIterationCountString(System.getProperty(iterationCountPropKey));
        }
            
    }

    
    public void setUsePaddingEnvKey(final String usePaddingEnvKey) {

        this.usePaddingEnvKey = usePaddingEnvKey;
        if (usePaddingEnvKey == null) {
            super.setUsePadding(null);
        } else {
            this.usePaddingPropKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setUsePadding(Preconditions.parseBoolean(System.getenv(usePaddingEnvKey)));
        }
            
    }

    public void setUsePaddingPropKey(final String usePaddingPropKey) {

        this.usePaddingPropKey = usePaddingPropKey;
        if (usePaddingPropKey == null) {
            super.setUsePadding(null);
        } else {
            this.usePaddingEnvKey = null; // Both cannot be set at the same time
            // Passing property value to super
            super.setUsePadding(Preconditions.parseBoolean(System.getProperty(usePaddingPropKey)));
        }
            
    }
   
    
    /**
     * Setting a value directly drops both keys, so the value is no longer tied to a variable or
     * property. Each override below follows this pattern.
     */
    @Override
    public void setAlgorithm(final String algorithm) {
        this.algorithmEnvKey = null;
        this.algorithmPropertyKey = null;
        super.setAlgorithm(algorithm);
    }
    
    @Override
    public void setUnicodeOutput(final Boolean unicodeOutput) {
        this.unicodeOutputEnvKey = null;
        this.unicodeOutputPropKey = null;
        super.setUnicodeOutput(unicodeOutput);
    }

    @Override
    public void setSaltIncluded(final Boolean saltIncluded) {
        this.saltIncludedEnvKey = null;
        this.saltIncludedPropKey = null;
        super.setSaltIncluded(saltIncluded);
    }

    @Override
    public void setPoolSize(final Integer poolSize) {
        this.poolSizeEnvKey = null;
        this.poolSizePropKey = null;
        super.setPoolSize(poolSize);
    }

    /**
     * The string form also drops both keys, so a value parsed here is never attributed to a
     * variable or property.
     */
    @Override
    public void setPoolSizeString(final String poolSizeStr) {
        this.poolSizeEnvKey = null;
        this.poolSizePropKey = null;
        super.setPoolSizeString(poolSizeStr);
    }

    @Override
    public void setKeySize(final Integer keySize) {
        this.keySizeEnvKey = null;
        this.keySizePropKey = null;
        super.setKeySize(keySize);
    }

    @Override
    public void setKeySizeString(final String keySizeStr) {
        this.keySizeEnvKey = null;
        this.keySizePropKey = null;
        super.setKeySizeString(keySizeStr);
    }

    @Override
    public void setProvider(final Provider provider) {
        this.providerEnvKey = null;
        this.providerPropKey = null;
        super.setProvider(provider);
    }

    @Override
    public void setProviderClassName(final String providerClassStr) {
        this.providerEnvKey = null;
        this.providerPropKey = null;
        super.setProviderClassName(providerClassStr);
    }

    @Override
    public void setOutputType(final String outputType) {
        this.outputTypeEnvKey = null;
        this.outputTypePropKey = null;
        super.setOutputType(outputType);
    }

    @Override
    public void setSaltGenerator(final SaltGenerator saltGenerator) {
        this.saltGeneratorEnvKey = null;
        this.saltGeneratorPropKey = null;
        super.setSaltGenerator(saltGenerator);
    }

    @Override
    public void setSaltGeneratorClassName(final String saltGeneratorClassStr) {
        this.saltGeneratorEnvKey = null;
        this.saltGeneratorPropKey = null;
        super.setSaltGeneratorClassName(saltGeneratorClassStr);
    }

    @Override
    public void setIterationCount(final Integer iterationCount) {
        this.iterationCountEnvKey = null;
        this.iterationCountPropKey = null;
        super.setIterationCount(iterationCount);
    }

    @Override
    public void setIterationCountString(final String iterationCountStr) {
        this.iterationCountEnvKey = null;
        this.iterationCountPropKey = null;
        super.setIterationCountString(iterationCountStr);
    }

    @Override
    public void setUsePadding(final Boolean usePadding) {
        this.usePaddingEnvKey = null;
        this.usePaddingPropKey = null;
        super.setUsePadding(usePadding);
    }

}
