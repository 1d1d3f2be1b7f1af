package mt.org.linux.textcheck;

/**
 * Base class for any text part a check finds. A phrase is a part of text with
 * specified position and length.
 * 
 */
public abstract class Phrase
{

    public Phrase()
    {
    }

    /**
     * Position of the phrase in the resulting string. This is the position in
     * the original text, before removing any characters during the preprocess
     * phase.
     */
    public int getPosition()
    {
        return position;
    }

    protected void setPosition( int position )
    {
        this.position = position;
    }

    /**
     * Length of the phrase in the resulting string. This is the length in the
     * original text, before removing any characters during the preprocess
     * phase.
     */
    public int getLength()
    {
        return length;
    }

    protected void setLength( int length )
    {
        this.length = length;
    }

    /** Returns the text of the phrase, without the context
     */
    public String toString()
    {
        // Gives only the text, without position or length.
        return getText();
    }

    /** Returns part of the original string that this
     *  phrase refers to
     */
    private String getSubstring( String original )
    {
        return original.substring( getPosition(), getPosition() + getLength() );
    }

    /**
     * Returns text of the phrase.
     */
    public String getText()
    {
        return text;
    }
    
    /**
     * The setters are protected, so only subclasses fill these fields.
     */
    protected void setText(String text)
    {
        this.text = text;
    }

    

    /**
     * Text stays null and position and length stay 0 until a subclass sets them.
     */
    private String text;
    private int position;
    private int length;

}
