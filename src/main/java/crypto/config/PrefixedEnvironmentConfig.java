package crypto.config;

import commons.Preconditions;
import org.jasypt.digest.config.DigesterConfig;

/**
 * <p>
 * EnvironmentConfig that also implements PrefixedConfig. Salt, prefix, suffix
 * and the prefixEnabled flag can each be set directly or read from an
 * environment variable or a system property. Setting one source clears the
 * other keys of the same value.
 * </p>
 */
public class PrefixedEnvironmentConfig extends EnvironmentConfig implements PrefixedConfig, DigesterConfig {

    /**
     * DigesterConfig view of the values above, as CryptoFacade.digestText hands this config to a
     * digester: the salt size is kept as the key size and the iterations as the iteration count.
     * Values this config has no source for stay null, leaving the digester's defaults.
     */
    public Integer getSaltSizeBytes() {
        return getKeySize();
    }

    public Integer getIterations() {
        return getIterationCount();
    }

    public String getProviderName() {
        return null;
    }

    public Boolean getInvertPositionOfSaltInMessageBeforeDigesting() {
        return null;
    }

    public Boolean getInvertPositionOfPlainSaltInEncryptionResults() {
        return null;
    }

    public Boolean getUseLenientSaltSizeCheck() {
        return null;
    }

    /**
     * For each value the env key, the property key and the direct setter are exclusive: setting
     * one source clears the other keys of that value.
     */
    private Boolean prefixEnabled = null;
    private String salt = null;
    private String prefix = null;
    private String suffix = null;
    
    private String prefixEnabledEnvKey = null;
    private String saltEnvKey = null;
    private String prefixEnvKey = null;
    private String suffixEnvKey = null;
    
    private String prefixEnabledPropKey = null;
    private String saltPropKey = null;
    private String prefixPropKey = null;
    private String suffixPropKey = null;

    
    /**
     * <p>Set the name of the environment variable that has the salt value.
     * Setting it to "null" clears the salt.</p> 
     * 
     * @param saltEnvKey the name of the environment variable that has the salt value.
     */
    public void setSaltEnvKey(final String saltEnvKey) {

        // Stored first, then read once; a later change to the variable is not seen until this
        // setter is called again.
        this.saltEnvKey = saltEnvKey;
        if (saltEnvKey == null) {
            this.salt = null;
        } else {
            this.saltPropKey = null; // Both cannot be set at the same time
            // Salt is normalized on every path (env, property and setSaltString), while prefix and
            // suffix are stored as read.
            this.salt = Preconditions.normalize(System.getenv(saltEnvKey));
        }
            
    }

    /**
     * <p>Set the name of the system property that has the salt value.
     * Setting it to "null" clears the salt.</p> 
     * 
     * @param saltPropKey the name of the system property that has the salt value.
     */
    public void setSaltPropKey(final String saltPropKey) {

        this.saltPropKey = saltPropKey;
        if (saltPropKey == null) {
            this.salt = null;
        } else {
            this.saltEnvKey = null; // Both cannot be set at the same time
            this.salt = Preconditions.normalize(System.getProperty(saltPropKey));
        }
            
    }
    
    
    /**
     * <p>
     *   Set the suffix. Clears the suffix environment and property keys.
     * </p>
     * 
     * @param suffix the salt suffix.
     */
    public void setSuffix(final String suffix) {
        this.suffixEnvKey = null;
        this.suffixPropKey = null;
        this.suffix = suffix;
    }

    
    /**
     * <p>Set the name of the environment variable that has the suffix value.
     * Setting it to "null" clears the suffix.</p> 
     * 
     * @param suffixEnvKey the name of the environment variable that has the suffix value.
     */
    public void setSuffixEnvKey(final String suffixEnvKey) {

        this.suffixEnvKey = suffixEnvKey;
        if (suffixEnvKey == null) {
            this.suffix = null;
        } else {
            this.suffixPropKey = null; // Both cannot be set at the same time
            // An unset variable leaves the suffix null.
            this.suffix = System.getenv(suffixEnvKey);
        }
            
    }

    /**
     * <p>Set the name of the system property that has the suffix value.
     * Setting it to "null" clears the suffix.</p> 
     * 
     * @param suffixPropKey the name of the system property that has the suffix value.
     */
    public void setSuffixPropKey(final String suffixPropKey) {

        this.suffixPropKey = suffixPropKey;
        if (suffixPropKey == null) {
            this.suffix = null;
        } else {
            this.suffixEnvKey = null; // Both cannot be set at the same time
            this.suffix = System.getProperty(suffixPropKey);
        }
            
    }

    
    /**
     * <p>
     * Sets the prefixEnabled flag. Clears the prefixEnabled environment and
     * property keys.
     * </p>
     * 
     * @param prefixEnabled the flag value.
     */
    public void setPrefixEnabled(final Boolean prefixEnabled) {
        this.prefixEnabledEnvKey = null;
        this.prefixEnabledPropKey = null;
        this.prefixEnabled = prefixEnabled;
    }
    
    /**
     * <p>
     * Sets the prefixEnabled flag from a string; null clears it. Clears the
     * prefixEnabled environment and property keys.
     * </p>
     * 
     * @param prefixEnabledString the flag value as a string.
     */
    public void setPrefixEnabledString(final String prefixEnabledString) {
        // Both keys are cleared before parsing, so the flag is detached from any source even when
        // the string is null.
        this.prefixEnabledEnvKey = null;
        this.prefixEnabledPropKey = null;
        if (prefixEnabledString != null) {
            this.prefixEnabled = Preconditions.parseBoolean(prefixEnabledString);
        } else {
            this.prefixEnabled = null;
        }
    }
    

    /**
     * <p>Set the name of the environment variable that has the prefixEnabled value.
     * Setting it to "null" clears the flag.</p>
     * 
     * @param prefixEnabledEnvKey the name of the environment variable that has the prefixEnabled value.
     */
    public void setPrefixEnabledEnvKey(final String prefixEnabledEnvKey) {

        this.prefixEnabledEnvKey = prefixEnabledEnvKey;
        if (prefixEnabledEnvKey == null) {
            this.prefixEnabled = null;
        } else {
            this.prefixEnabledPropKey = null; // Both cannot be set at the same time
            String envValue = System.getenv(prefixEnabledEnvKey);
            // parseBoolean is called only with a non-null value; an unset variable leaves the flag
            // null.
            if (envValue != null) {
                this.prefixEnabled = Preconditions.parseBoolean(envValue);
            } else {
                this.prefixEnabled = null;
            }
        }
            
    }

    /**
     * <p>Set the name of the system property that has the prefixEnabled value.
     * Setting it to "null" clears the flag.</p> 
     * 
     * @param prefixEnabledPropKey the name of the system property that has the prefixEnabled value.
     */
    public void setPrefixEnabledPropKey(final String prefixEnabledPropKey) {

        this.prefixEnabledPropKey = prefixEnabledPropKey;
        if (prefixEnabledPropKey == null) {
            this.prefixEnabled = null;
        } else {
            this.prefixEnabledEnvKey = null; // Both cannot be set at the same time
            // Same null handling as the env variant above.
            String property = System.getProperty(prefixEnabledPropKey);
            if (property != null) {
                this.prefixEnabled = Preconditions.parseBoolean(property);
            } else {
                this.prefixEnabled = null;
            }
        }
            
    }

    
    
    /**
     * @return the salt.
     */
    public String getSalt() {
        return this.salt;
    }

    
    /**
     * @return the prefix.
     */
    public String getPrefix() {
        return this.prefix;
    }
    
    /**
     * @return the suffix.
     */
    public String getSuffix() {
        // Null when no source is set or the chosen variable or property is unset.
        return this.suffix;
    }
    
    /**
     * @return the prefixEnabled flag.
     */
    public Boolean getPrefixEnabled() {
        return this.prefixEnabled;
    }
    
    public String getPrefixEnvKey() {
        return this.prefixEnvKey;
    }

    public String getPrefixPropKey() {
        return this.prefixPropKey;
    }

    public String getSaltEnvKey() {
        return this.saltEnvKey;
    }

    public String getSaltPropKey() {
        return this.saltPropKey;
    }

    public String getSuffixEnvKey() {
        return this.suffixEnvKey;
    }

    public String getSuffixPropKey() {
        return this.suffixPropKey;
    }
    
    public String getPrefixEnabledEnvKey() {
        return this.prefixEnabledEnvKey;
    }

    public String getPrefixEnabledPropKey() {
        return this.prefixEnabledPropKey;
    }
    
    
    /**
     * <p>
     *   Set the prefix. Clears the prefix environment and property keys.
     * </p>
     * 
     * @param prefix the salt prefix.
     */
    public void setPrefix(final String prefix) {
        // Only the prefix keys are cleared; salt, suffix and the flag keep their sources.
        this.prefixEnvKey = null;
        this.prefixPropKey = null;
        this.prefix = prefix;
    }

    
    /**
     * <p>Set the name of the environment variable that has the prefix value.
     * Setting it to "null" clears the prefix.</p> 
     * 
     * @param prefixEnvKey the name of the environment variable that has the prefix value.
     */
    public void setPrefixEnvKey(final String prefixEnvKey) {

        this.prefixEnvKey = prefixEnvKey;
        if (prefixEnvKey == null) {
            this.prefix = null;
        } else {
            this.prefixPropKey = null; // Both cannot be set at the same time
            this.prefix = System.getenv(prefixEnvKey);
        }
            
    }

    /**
     * <p>Set the name of the system property that has the prefix value.
     * Setting it to "null" clears the prefix.</p> 
     * 
     * @param prefixPropKey the name of the system property that has the prefix value.
     */
    public void setPrefixPropKey(final String prefixPropKey) {

        this.prefixPropKey = prefixPropKey;
        if (prefixPropKey == null) {
            this.prefix = null;
        } else {
            this.prefixEnvKey = null; // Both cannot be set at the same time
            this.prefix = System.getProperty(prefixPropKey);
        }
            
    }

    
    /**
     * <p>
     * Sets the salt. Clears the salt environment and property keys.
     * </p>
     * 
     * @param salt the salt string.
     */
    public void setSaltString(final String salt) {
        // Clearing both keys detaches the salt from any variable or property. The value then goes
        // through the same normalize step as the sourced paths.
        this.saltEnvKey = null;
        this.saltPropKey = null;
        this.salt = Preconditions.normalize(salt);
    }
    
    
}
