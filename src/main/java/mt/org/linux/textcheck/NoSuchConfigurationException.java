package mt.org.linux.textcheck;

/**
 * Exception thrown when a configuration is needed but is not
 * present. This is still thought to be error on the side of system administrator
 * as direct missing of configuration cannot occur. Most probable place
 * this exception can be thrown is when locale-dependent lists are built
 * and there is not configuration for a required locale.
 * 
 * 
 */
public class NoSuchConfigurationException extends CheckingException
{
    /**
     * Gives a fixed default message.
     */
    public NoSuchConfigurationException()
    {
        super("No such configuration");
    }
    
    public NoSuchConfigurationException(String msg)
    {
        super(msg);
    }
    
    public NoSuchConfigurationException(Throwable cause)
    {
        // Keeps the fixed message instead of taking the cause's text, unlike
        // CheckingException(Throwable).
        super("No such configuration", cause);
    }
    
    public NoSuchConfigurationException(String msg, Throwable cause)
    {
        super(msg, cause);
    }
    
}
