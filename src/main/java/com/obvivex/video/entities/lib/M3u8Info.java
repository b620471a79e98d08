/*
 * Serializable pair of strings compared by value. The setters turn null into an empty string, so
 * equals and hashCode can call methods on both fields without a null check.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class M3u8Info  implements Serializable
{
    private static final long serialVersionUID = 256494846846184941L;
    
    /**
     * Both fields start as "", so two newly created instances compare equal.
     */
    private String m3u8Uri = "";
    private String m3u8Json = "";
    
    @Override
    public boolean equals(Object object)
    {
        boolean result = true;
        
        if(this==object)
        {
            result = true;
        }
        else if(object==null)
        {
            result = false;
        }
        else if(!(object instanceof M3u8Info))
        {
            result = false;
        }
        else
        {
            M3u8Info m3u8Info = (M3u8Info)object;
            // Both fields must match. The JSON string is checked first, and the URI only when the
            // JSON strings match.
            if(!this.getM3u8Json().equals(m3u8Info.getM3u8Json()))
            {
                result = false;
            }
            else if(!this.getM3u8Uri().equals(m3u8Info.getM3u8Uri()))
            {
                result = false;
            }
        }
        return result;
    }
    
    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal objects hash equal. Example: URI "a" (hash
        // 97) with JSON "" (hash 0) gives 31*97+0 = 3007.
        return 31 * this.getM3u8Uri().hashCode() + this.getM3u8Json().hashCode();
    }
    
    public String getM3u8Json()
    {
        return m3u8Json;
    }
    
    public String getM3u8Uri()
    {
        return m3u8Uri;
    }
    
    public void setM3u8Json(String m3u8Json)
    {
        if(m3u8Json==null)
        {
            this.m3u8Json = "";
        }
        else
        {
            this.m3u8Json = m3u8Json;
        }    
    }
    
    public void setM3u8Uri(String m3u8Uri)
    {
        if(m3u8Uri==null)
        {
            this.m3u8Uri= "";
        }
        else
        {
            this.m3u8Uri  = m3u8Uri;
        }    
    }  
}
