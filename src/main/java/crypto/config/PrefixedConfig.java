package crypto.config;

/**
 * <p>Extends EncryptorConfig with salt, prefix, suffix and the
 * prefixEnabled flag.</p>
 */
public interface PrefixedConfig extends EncryptorConfig {

    /**
     * <p>Returns the salt.</p>
     * 
     * @return the salt.
     */
    public String getSalt();

    /**
     * <p>Returns the prefix.</p>
     * 
     * @return the prefix.
     */
    public String getPrefix();

    /**
     * <p>Returns the suffix.</p>
     * 
     * @return the suffix.
     */
    public String getSuffix();

    
    /**
     * @return the prefixEnabled flag.
     */
    public Boolean getPrefixEnabled();
    
}
