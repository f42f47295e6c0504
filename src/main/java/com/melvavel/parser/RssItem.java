/*
 * Holds the text of one feed entry as plain strings. RssParseHandler creates one per item element
 * and fills its fields while parsing. Each setter stores its value as given, and any field that
 * was never set stays null. The field names do not always match their source elements: link comes
 * from the thumb element, videolink comes from the link element, and the two URL fields come from
 * attributes rather than element text.
 */
package com.melvavel.parser;

public class RssItem {

	
    private String title;
    /**
     * Filled from the text of a thumb element, not from link.
     */
    private String link;
    private String mainimage;
    private String pubdate;
    private String contentencoded;
    private String poemSong;
    private String poemAudio;
    private String mediaContent;
    private String mediaGuid;
    /**
     * Taken from the url attribute of an enclosure element, and null when that attribute is
     * absent.
     */
    private String galleryURL;
    /**
     * Taken from the url attribute of a media:content element.
     */
    private String picaasaURl;
    /**
     * The text inside an enclosure element, kept apart from the url attribute stored in
     * galleryURL.
     */
    private String enclosurestring;
    /**
     * Filled from the text of a link element.
     */
    private String videolink;
    
    public String getEnclosure()
    {
    	return enclosurestring;
    }
    
    public void setEnclosure(String enclosure)
    {
    	this.enclosurestring=enclosure;
    }
    
    public String getgalleryURl()
    {
    	return galleryURL;
    }
    public void setgalleryURl(String gallery)
    {
    	this.galleryURL=gallery;
    }
    public String getpicaasaURl()
    {
    	return picaasaURl;
    }
    
    public void setpicaasaURl(String picas)
    {
    	this.picaasaURl=picas;
    }
    
    public String getmediaGuid()
    {
    	return mediaGuid;
    }
    
    public void setmediaGuid(String guid)
    {
    	this.mediaGuid=guid;
    }
    
public String getpoemAudio()
{
	return poemAudio;
}

public void setpoemAudio(String audio)
{
	this.poemAudio=audio;
}

public String getmediaContent()
{
return mediaContent;	
}

public void setmediaContent(String mediac)
{
this.mediaContent=mediac;
}

public String getpoemSong()
{
	return poemSong;
}

public void setpoemSong(String song){
	this.poemSong=song;
}

public String getContentencoded()
{
	return contentencoded;
}

public void setContentencoded(String content){
	this.contentencoded=content;
}
    public String getPubdate() {
		return pubdate;
	}
	
	public void setPubdate(String pubdate) {
		this.pubdate =pubdate;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title =title;
	}
	
	public String getImageMain() {
		return mainimage;
	}
	
	public void setImageMain(String image) {
		this.mainimage =image;
	}
	
    public String getLink() {
		return link;
	}
	
	public void setLink(String link) {
		this.link =link;
	}
	
	 @Override
	 public String toString(){
		 return title;
	 }
	 
	 public String getVideolink() {
			return videolink;
		}
		
		public void setVideolink(String vidlink) {
			this.videolink =vidlink;
		}
	 
}
