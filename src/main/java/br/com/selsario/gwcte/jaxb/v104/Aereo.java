package br.com.selsario.gwcte.jaxb.v104;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Informações do modal aéreo
 * 
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nMinu", "noca", "dPrev", "xlAgEmi", "idT", "tarifa", "natCarga" })
@XmlRootElement(name = "aereo")
public class Aereo {

	// With field access, an unannotated field binds to an element spelled exactly like the field,
	// so renaming nMinu changes the XML tag. The getter names play no part in the mapping.
	protected String nMinu;
	// The propOrder entry is the Java field name noca, not the tag nOCA. Renaming the field
	// without updating propOrder makes JAXBContext creation fail.
	@XmlElement(name = "nOCA")
	protected String noca;
	// required only marks the element in a generated schema. A null dPrev is left out on marshal,
	// and no error is raised here.
	@XmlElement(required = true)
	protected String dPrev;
	@XmlElement(name = "xLAgEmi")
	protected String xlAgEmi;
	@XmlElement(name = "IdT")
	protected String idT;
	// tarifa and natCarga are nested types, so they are written as child elements in the position
	// propOrder gives them, after IdT.
	@XmlElement(required = true)
	protected Tarifa tarifa;
	@XmlElement(required = true)
	protected NatCarga natCarga;

	/**
	 * Gets the value of the nMinu property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNMinu() {
		return nMinu;
	}

	/**
	 * Sets the value of the nMinu property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNMinu(String value) {
		this.nMinu = value;
	}

	/**
	 * Gets the value of the noca property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNOCA() {
		return noca;
	}

	/**
	 * Sets the value of the noca property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setNOCA(String value) {
		this.noca = value;
	}

	/**
	 * Gets the value of the dPrev property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDPrev() {
		return dPrev;
	}

	/**
	 * Sets the value of the dPrev property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDPrev(String value) {
		this.dPrev = value;
	}

	/**
	 * Gets the value of the xlAgEmi property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getXLAgEmi() {
		return xlAgEmi;
	}

	/**
	 * Sets the value of the xlAgEmi property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setXLAgEmi(String value) {
		this.xlAgEmi = value;
	}

	/**
	 * Gets the value of the idT property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIdT() {
		return idT;
	}

	/**
	 * Sets the value of the idT property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setIdT(String value) {
		this.idT = value;
	}

	/**
	 * Gets the value of the tarifa property.
	 * 
	 * @return possible object is {@link Tarifa }
	 * 
	 */
	public Tarifa getTarifa() {
		return tarifa;
	}

	/**
	 * Sets the value of the tarifa property.
	 * 
	 * @param value allowed object is {@link Tarifa }
	 * 
	 */
	public void setTarifa(Tarifa value) {
		this.tarifa = value;
	}

	/**
	 * Gets the value of the natCarga property.
	 * 
	 * @return possible object is {@link NatCarga }
	 * 
	 */
	public NatCarga getNatCarga() {
		return natCarga;
	}

	/**
	 * Sets the value of the natCarga property.
	 * 
	 * @param value allowed object is {@link NatCarga }
	 * 
	 */
	public void setNatCarga(NatCarga value) {
		this.natCarga = value;
	}

	// This anonymous type has no @XmlRootElement, so it is only ever written as the natCarga child
	// of aereo. Per propOrder, xDime comes first, then all cInfManu items, then all cIMP items.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "xDime", "cInfManu", "cimp" })
	public static class NatCarga {

		protected String xDime;
		// Each list item becomes its own repeated cInfManu element with no wrapper, in list order.
		protected List<String> cInfManu;
		@XmlElement(name = "cIMP")
		protected List<String> cimp;

		/**
		 * Gets the value of the xDime property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getXDime() {
			return xDime;
		}

		/**
		 * Sets the value of the xDime property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setXDime(String value) {
			this.xDime = value;
		}

		/**
		 * Gets the value of the cInfManu property.
		 * 
		 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the cInfManu property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getCInfManu().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list {@link String }
		 * 
		 * 
		 */
		public List<String> getCInfManu() {
			// The list is created on first access so callers can add items without a null check.
			// An empty list writes no cInfManu elements at all.
			if (cInfManu == null) {
				cInfManu = new ArrayList<String>();
			}
			return this.cInfManu;
		}

		/**
		 * Gets the value of the cimp property.
		 * 
		 * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the cimp property.
		 * 
		 * <p>For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getCIMP().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>Objects of the following type(s) are allowed in the list {@link String }
		 * 
		 * 
		 */
		public List<String> getCIMP() {
			if (cimp == null) {
				cimp = new ArrayList<String>();
			}
			return this.cimp;
		}

	}

	// propOrder fixes the output order as CL, cTar, vTar. Once propOrder is given, the order of
	// the field declarations has no effect.
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "cl", "cTar", "vTar" })
	public static class Tarifa {

		// CL is the tag name only. The field and its propOrder entry stay cl.
		@XmlElement(name = "CL", required = true)
		protected String cl;
		protected String cTar;
		@XmlElement(required = true)
		protected String vTar;

		/**
		 * Gets the value of the cl property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCL() {
			return cl;
		}

		/**
		 * Sets the value of the cl property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setCL(String value) {
			this.cl = value;
		}

		/**
		 * Gets the value of the cTar property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCTar() {
			return cTar;
		}

		/**
		 * Sets the value of the cTar property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setCTar(String value) {
			this.cTar = value;
		}

		/**
		 * Gets the value of the vTar property.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getVTar() {
			return vTar;
		}

		/**
		 * Sets the value of the vTar property.
		 * 
		 * @param value allowed object is {@link String }
		 * 
		 */
		public void setVTar(String value) {
			this.vTar = value;
		}

	}

}
