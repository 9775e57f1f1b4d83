package crypto.config;

import commons.Preconditions;

/**
 * <p>
 * Extension of BaseEncryptorConfig implementing PrefixedConfig with plain
 * setters for salt, prefix, suffix and the prefixEnabled flag.
 * </p>
 */
public class SimpleSaltConfig extends BaseEncryptorConfig implements PrefixedConfig {

    /**
     * All four values start null and have only direct setters, with no environment or property
     * sources.
     */
    private Boolean prefixEnabled = null;
    private String salt = null;
    private String prefix = null;
    private String suffix = null;
    

    public SimpleSaltConfig() {
        super();
    }

    
    /**
     * @param prefix the salt prefix.
     */
    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    /**
     * @param salt the salt string.
     */
    public void setSalt(final String salt) {
        // Only the salt is normalized; prefix and suffix are kept exactly as given.
        this.salt = Preconditions.normalize(salt);
    }
    
    
    /**
     * @param suffix the salt suffix.
     */
    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    
    /**
     * @param prefixEnabled the flag value.
     */
    public void setPrefixEnabled(final Boolean prefixEnabled) {
        this.prefixEnabled = prefixEnabled;
    }
    
    /**
     * <p>
     * Sets the prefixEnabled flag from a string; null clears it.
     * </p>
     * 
     * @param prefixEnabledString the flag value as a string.
     */
    public void setPrefixEnabledString(final String prefixEnabledString) {
        // Null clears the flag instead of being passed to parseBoolean.
        if (prefixEnabledString != null) {
            this.prefixEnabled = Preconditions.parseBoolean(prefixEnabledString);
        } else {
            this.prefixEnabled = null;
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
        return this.suffix;
    }
    
    /**
     * @return the prefixEnabled flag.
     */
    public Boolean getPrefixEnabled() {
        return this.prefixEnabled;
    }
    
    
}
