/*
 * Builds a list of RssItem objects from an RSS-style document during a SAX parse. startElement
 * starts a fresh text buffer for every element and, for a recognized name, creates the current
 * item or raises a flag. characters appends text to the buffer of the first raised flag and copies
 * the full text so far into the current item. endElement lowers the flag, and at the end of an
 * item it appends that item to the list and clears it. Items are added in document order, and
 * getItems returns the list being filled.
 */
package com.melvavel.parser;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RssParseHandler extends DefaultHandler{
    
    private List<RssItem> rssItems;
    /**
     * Null outside an item element, so any text belonging to channel-level elements is dropped.
     */
    private RssItem currentItem;
    /**
     * Raised by a thumb element; its text goes into the item's link field.
     */
    private boolean parsingTitle;
    private boolean parsingLink;
    private boolean publishdate;
    private boolean mainimage;
    private boolean contentencoded;
    private boolean poemSong;
    private boolean poemAudio;
    private boolean mediacontent;
    private boolean guidValue;
    /**
     * Raised by a link element; its text goes into the item's videolink field.
     */
    private boolean videolink;
    /**
     * Holds the most recent url attribute of an enclosure element (and picasaURl that of a
     * media:content element), each also copied into the current item.
     */
    String galleryurl;
    String picasaURl;
    
    private boolean enclosure;
    /**
     * Both buffers are replaced at every start tag, so each element's text starts empty, and a
     * nested child element discards text that its parent gathered before it.
     */
    StringBuilder buffer;
    StringBuilder bufferdetail;
    
    public RssParseHandler() {
    rssItems = new ArrayList<RssItem>();
    }
    
    public List<RssItem> getItems() {
        return rssItems;
    }
    
    
    @Override
    public void startElement(String uri, String localName,String qName, Attributes attributes) throws SAXException {
    	buffer=new StringBuilder();
    	bufferdetail=new StringBuilder();
    	
    	// Names are compared by qualified name including the prefix, so content:encoded and
    	// media:content match only when written with exactly those prefixes.
    	if ("item".equals(qName)) {
            currentItem = new RssItem();
        }
    	else if ("title".equals(qName)) {
        	parsingTitle = true;
        } 
    	
    	else if ("thumb".equals(qName)) {
    		parsingLink = true;
        }
    	else if ("pubDate".equals(qName)) {
    		publishdate = true;
        }
    	else if ("link".equals(qName)) {
    		videolink = true;
        }
    	else if ("image".equals(qName)) {
    		mainimage = true;
        }
    	else if("content:encoded".equals(qName)) {
    		contentencoded = true;
    	}
    	else if("poemsong".equals(qName)) {
    		poemSong = true;
    	}
    	else if("poemaudio".equals(qName)) {
    		poemAudio = true;
    	}
    	
    	else if("media:content".equals(qName)){
    		mediacontent=true;
    		picasaURl=attributes.getValue("url");
    		// A media:content element must be inside an item; outside one, currentItem is null and
    		// this call throws.
    		currentItem.setpicaasaURl(picasaURl);
    		
    	}
    	else if("guid".equals(qName)){
    		guidValue=true;   		
    	}
    	else if ("enclosure".equals(qName)){
    		enclosure=true;
    		galleryurl=attributes.getValue("url");
    		// The same rule applies to enclosure: outside an item, currentItem is null and this
    		// call throws.
    		currentItem.setgalleryURl(galleryurl);
    			
    		}
    	
    }
    
    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException
    {
    	
    	if ("item".equals(qName)) {
            // The item is added even when it has no title or other field, and its fields stay
            // null.
            rssItems.add(currentItem);
            currentItem = null;
        }
    	else if ("title".equals(qName)) {
    		parsingTitle = false;
        }
    	else if ("thumb".equals(qName)) {
        	parsingLink = false;
        }
    	else if ("pubDate".equals(qName)) {
        	publishdate = false;
        }
    	else if ("link".equals(qName)) {
        	videolink = false;
        }
    	else if ("image".equals(qName)) {
    		mainimage = false;
        }
    	else if ("content:encoded".equals(qName)) {
    		contentencoded = false;
    	}
    	else if ("poemsong".equals(qName)) {
    		poemSong = false;
    	}
    	else if ("poemaudio".equals(qName)) {
    		poemAudio = false;
    	}
    	
    	
    	 else if("media:content".equals(qName)){
    	    		mediacontent=false;
    	    		
    	    	}
    	 else if("guid".equals(qName)){
     		guidValue=false;
    		    // This clears the gathered guid text; startElement also gives the next element a
    		    // fresh buffer.
    		    bufferdetail.setLength(0);
     	}
    	 else if ("enclosure".equals(qName)){
    	    		enclosure=false;
    	    			
    	    		}   
    	
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        // Flags are tested in this order, and only the first true one takes the text. Each element's
        // text may arrive in several chunks, so it is appended and the whole text so far is stored.
        if (parsingTitle) {
            if (currentItem != null && buffer!=null) {
 
            	// Appends the chunk one character at a time, which has the same effect as
            	// buffer.append(ch, start, length).
            	for(int i=start;i<(start+length);++i){
            		
            		buffer.append(ch[i]);
                           	}
              
              // For a title "A &amp; B" sent as the chunks "A ", "&" and " B", the title is set
              // three times and ends as "A & B".
              currentItem.setTitle(buffer.toString());
            }
        } 
        
        
        else if (parsingLink) {
            // A null currentItem means a channel-level element, whose text is ignored. Like title,
            // text that arrives in several chunks (split by an entity, for example) is appended.
            if (currentItem != null && buffer != null) {
                buffer.append(ch, start, length);
                currentItem.setLink(buffer.toString());
            }
        }
        else if (publishdate) {
            if (currentItem != null && buffer != null) {
                buffer.append(ch, start, length);
                currentItem.setPubdate(buffer.toString());
            }
            
        }
        else if (videolink) {
            if (currentItem != null && buffer != null) {
                buffer.append(ch, start, length);
                currentItem.setVideolink(buffer.toString());
            }
            
        }
        else if (mainimage) {
            if (currentItem != null && buffer != null) {
                buffer.append(ch, start, length);
                currentItem.setImageMain(buffer.toString());
            }
        }
        
       else if (contentencoded) {
            if (currentItem != null && buffer != null) {
            	for(int i=start;i<(start+length);++i){
            		
            		buffer.append(ch[i]);
            	}
           	  
                currentItem.setContentencoded(buffer.toString());
               }
            
        }
    else if (poemSong) {
            if (currentItem != null && buffer != null) {
                buffer.append(ch, start, length);
                currentItem.setpoemSong(buffer.toString());

            }
        }
    else if (poemAudio) {
        if (currentItem != null && buffer != null) {
            buffer.append(ch, start, length);
            currentItem.setpoemAudio(buffer.toString());

        }
    }
    
    
    else if (mediacontent) {
        if (currentItem != null && buffer != null) {
          buffer.append(ch, start, length);
            currentItem.setmediaContent(buffer.toString());

        }
    }
    
    else if (guidValue) {
    	
        // guid text is gathered in bufferdetail, not buffer, but both are reset at every start
        // tag.
        if (currentItem != null && bufferdetail!=null) {
        	for(int i=start;i<(start+length);++i){
        		
        		bufferdetail.append(ch[i]);
        	}
        		
          currentItem.setmediaGuid(bufferdetail.toString());
          // Prints the guid gathered so far once for each chunk, so a guid split into chunks is
          // printed several times.
          System.out.println(currentItem.getmediaGuid());
        }
        
    }
    
    
    
    else if (enclosure) {
        if (currentItem != null && buffer != null) {
          buffer.append(ch, start, length);
            currentItem.setEnclosure(buffer.toString());

        }
    }
}
    
}
